/*
 * A popup that lets the user pick one work type from a four-column grid and broadcasts the choice
 * on the default EventBus. Tapping a grid cell stores that item's text in selected. Reset rebuilds
 * the adapter from a fresh list, so the first entry is marked again, and sets selected to "全部".
 * Confirm posts a PathEvent carrying selected and then dismisses the popup, while the dismiss area
 * closes it without posting anything.
 */
package com.lc.working.common.popwindow;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.PopPriceScopeAdapter;
import com.lc.working.common.event.PathEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PathPop extends BasePop implements View.OnClickListener {

    /**
     * Text of the last chosen item. It stays empty until a cell is tapped or Reset is pressed, so
     * confirming straight away posts an empty string.
     */
    String selected = "";
    protected RecyclerView pathList;
    protected TextView Reset;
    protected TextView confirm;
    protected LinearLayout dismiss;
    PopPriceScopeAdapter scopePopAdapter;

    public PathPop(Activity activity) {
        super(activity, R.layout.pop_path);
    }

    @Override
    void initView(View view) {
        pathList = (RecyclerView) view.findViewById(R.id.path_list);

        Reset = (TextView) view.findViewById(R.id.Reset);
        Reset.setOnClickListener(this);
        confirm = (TextView) view.findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        dismiss = (LinearLayout) view.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        pathList.setLayoutManager(new GridLayoutManager(activity, 4));
        // The adapter gets its own fresh list. Its click listener reads the item back through the
        // scopePopAdapter field rather than holding on to a list.
        scopePopAdapter = new PopPriceScopeAdapter(activity, getList());
        scopePopAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                selected = scopePopAdapter.get(position).str;
            }
        });
        pathList.setAdapter(scopePopAdapter);

    }

    /**
     * Builds a new list on every call, with only the first entry flagged true, so every rebuild
     * starts from that default highlight.
     */
    private List<BaseBean> getList() {
        List<BaseBean> lists = new ArrayList<>();
        lists.add(new BaseBean(true, "全部"));
        lists.add(new BaseBean(false, "全职"));
        lists.add(new BaseBean(false, "兼职"));
        return lists;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Reset) {
            selected = "全部";
            // Replacing the adapter discards any highlight from earlier taps. The listener has to
            // be set again because it belonged to the old adapter instance.
            scopePopAdapter = new PopPriceScopeAdapter(activity, getList());
            scopePopAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    selected = scopePopAdapter.get(position).str;
                }
            });
            pathList.setAdapter(scopePopAdapter);

        } else if (v.getId() == R.id.confirm) {
            // selected is posted as it stands, so subscribers see whatever the last tap or reset
            // left there.
            EventBus.getDefault().post(new PathEvent(selected));
            popWindow.dismiss();

        }

    }
}
