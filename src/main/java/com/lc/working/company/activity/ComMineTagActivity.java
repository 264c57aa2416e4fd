/*
 * Shows the current user's tag list. onCreate binds the views, sets the title and a vertical list
 * with a spacing decoration, then sends ComTagListPost with the user id. On success it fills the
 * list through a ComMineTopAdapter built from the returned data. The buy button opens
 * ComJobTagActivity through startVerifyActivity.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.adapter.ComMineTopAdapter;
import com.lc.working.company.bean.ComTopListBean;
import com.lc.working.company.conn.ComTagListPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComMineTagActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.list_view)
    RecyclerView listView;
    @Bind(R.id.goto_buy)
    ImageView gotoBuy;

    ComMineTopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_mine_tag);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; titleView and listView are null before it.
        ButterKnife.bind(this);
        initTitle(titleView, "职位标签");
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.addItemDecoration(new MyItemDecoration(0, 10, 0, 0));
        new ComTagListPost(getUID(), new AsyCallBack<ComTopListBean>() {
            @Override
            public void onSuccess(String toast, int type, ComTopListBean comTagListBean) throws Exception {
                super.onSuccess(toast, type, comTagListBean);
                // The adapter exists only once the response arrives, so before that, or after a
                // failure, the list has no adapter and shows nothing.
                listView.setAdapter(adapter = new ComMineTopAdapter(activity, comTagListBean.getData()));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }


    @OnClick(R.id.goto_buy)
    public void onViewClicked() {
        // Runs from the bound click listener, not directly from layout XML.
        startVerifyActivity(ComJobTagActivity.class);
    }
}
