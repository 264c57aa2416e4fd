/*
 * An abstract popup for choosing a sex filter from a four-column grid. Tapping a cell stores its
 * text in selected. Reset rebuilds the adapter so the first entry is marked again and selected
 * becomes "全部". Confirm hands selected to the subclass through setSex before dismissing, while the
 * dismiss area closes the popup without calling setSex.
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

import java.util.ArrayList;
import java.util.List;

public abstract class SexPop extends BasePop implements View.OnClickListener {

    /**
     * Empty until a cell is tapped or Reset is pressed; confirm passes it on unchanged.
     */
    String selected = "";
    protected RecyclerView pathList;
    protected TextView Reset;
    protected TextView confirm;
    protected LinearLayout dismiss;
    PopPriceScopeAdapter scopePopAdapter;

    public SexPop(Activity activity) {
        // Uses the R.layout.pop_path layout, so initView looks up the ids path_list, Reset,
        // confirm and dismiss in it.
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
     * Builds a new list on every call, with only the first entry flagged true, so each rebuild
     * restores that default.
     */
    private List<BaseBean> getList() {
        List<BaseBean> lists = new ArrayList<>();
        lists.add(new BaseBean(true, "全部"));
        lists.add(new BaseBean(false, "男"));
        lists.add(new BaseBean(false, "女"));
        return lists;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Reset) {
            selected = "全部";
            // The listener has to be set again because a new adapter instance replaces the old
            // one.
            scopePopAdapter = new PopPriceScopeAdapter(activity, getList());
            scopePopAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    selected = scopePopAdapter.get(position).str;
                }
            });
            pathList.setAdapter(scopePopAdapter);

        } else if (v.getId() == R.id.confirm) {
            setSex(selected);
            popWindow.dismiss();

        }

    }

    /**
     * Called on confirm with the chosen label: "全部", "男" or "女", or an empty string if nothing was
     * picked since the popup was built.
     */
    public abstract void setSex(String what);
}
