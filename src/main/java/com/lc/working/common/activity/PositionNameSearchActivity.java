/*
 * Shows a position-name list in a RecyclerView seeded from the inherited getList(5), with a clear
 * icon that empties the search field.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.adapter.PositionNameSearchAdapter;
import com.lc.working.view.TitleView;

public class PositionNameSearchActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.edit_text)
    EditText editText;
    @Bind(R.id.clean)
    ImageView clean;
    @Bind(R.id.position_list)
    RecyclerView positionList;
    PositionNameSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_name_search);
        ButterKnife.bind(this);

        initTitle(titleView, "职位名称");
        positionList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned to the field and attached to the list in the same expression, so
        // the field and the list always hold the same adapter.
        positionList.setAdapter(adapter = new PositionNameSearchAdapter(activity, getList(5)));
    }

    /**
     * Bound without a View parameter, matching the binder, which calls this with no arguments.
     */
    @OnClick(R.id.clean)
    public void onViewClicked() {
        editText.setText("");
    }
}
