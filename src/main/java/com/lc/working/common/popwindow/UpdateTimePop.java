/*
 * An abstract popup for picking one option from a vertical list of day counts. A tap records the
 * option, confirm passes it to the subclass through upTime and dismisses, and cancel restores the
 * list to its default without closing.
 */
package com.lc.working.common.popwindow;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.PopUpdateTimeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class UpdateTimePop extends BasePop implements View.OnClickListener, EAdapter.OnItemClickedListener {

    /**
     * Holds the chosen label, or an empty string for "不限" or when nothing has been chosen, so the
     * subclass receives an empty string to mean no limit.
     */
    String selected = "";
    protected RecyclerView daysList;
    protected TextView cancel;
    protected TextView confirm;
    protected LinearLayout dismiss;
    PopUpdateTimeAdapter adapter;

    public UpdateTimePop(Activity activity) {
        super(activity, R.layout.pop_update_time);
    }

    @Override
    void initView(View view) {
        daysList = (RecyclerView) view.findViewById(R.id.days_list);

        cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        confirm = (TextView) view.findViewById(R.id.confirm);
        confirm.setOnClickListener(this);
        dismiss = (LinearLayout) view.findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        adapter = new PopUpdateTimeAdapter(activity, getList());
        // The popup itself is the item listener; see onItemClicked.
        adapter.setOnItemClickedListener(this);
        daysList.setLayoutManager(new LinearLayoutManager(activity));
        daysList.setAdapter(adapter);
    }

    /**
     * Builds a fresh list on every call with only "不限" flagged true. Cancel relies on this to
     * reset the highlight.
     */
    private List<BaseBean> getList() {
        List<BaseBean> list = new ArrayList<>();
        list.add(new BaseBean(true, "不限"));
        list.add(new BaseBean(false, "1天"));
        list.add(new BaseBean(false, "3天"));
        list.add(new BaseBean(false, "5天"));
        list.add(new BaseBean(false, "15天"));
        list.add(new BaseBean(false, "30天"));
        return list;
    }

    @Override
    public void onClick(View v) {
        // These are two separate ifs, but the ids differ, so at most one of them runs for a click.
        if (v.getId() == R.id.confirm) {
            upTime(selected);
            popWindow.dismiss();
        }
        if (v.getId() == R.id.cancel) {
            // Replaces the adapter's data in place, so the listener set in initView stays
            // attached, and the popup stays open.
            adapter.replace(getList());
            selected = "";
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Maps "不限" to an empty string. For example, tapping "3天" stores "3天", but tapping "不限"
        // stores an empty string.
        if (adapter.get(position).str.equals("不限")) {
            selected = "";
        } else {
            selected = adapter.get(position).str;
        }
    }

    protected abstract void upTime(String time);
}
