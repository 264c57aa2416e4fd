/*
 * Shows one row per auto-refresh entry, labelling each by its type and adding its refresh interval
 * and start time. Each row is inflated from item_auto_refresh. ViewHolder looks up its three text
 * views once, and bindView fills them from the inherited list at the given position.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.AutomaticListBean;

import java.util.List;

/**
 * 自动刷新列表的适配器
 */
public class AutoRefreshListAdapter extends EAdapter<AutomaticListBean.DataBean, AutoRefreshListAdapter.ViewHolder> {

    public AutoRefreshListAdapter(Activity context, List<AutomaticListBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_auto_refresh));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // Rows of type "1" show the entry's title after a resume label. Any other type shows
        // position_title after a position label instead. Example: type "2" with position_title
        // "Cook" gives "职位: Cook". A null type throws here, because equals is called on it.
        if (list.get(position).getType().equals("1")){
            holder.title.setText("简历: " + list.get(position).getTitle());
        }else {
            holder.title.setText("职位: " + list.get(position).getPosition_title());
        }
        // The interval is shown as a count of hours. Example: an interval of 6 gives "时间间隔: 6小时".
        holder.intervalTime.setText("时间间隔: " + list.get(position).getInterval() + "小时");
        holder.beginTime.setText("开始时间:" + list.get(position).getBegin());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected TextView intervalTime;
        protected TextView beginTime;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            intervalTime = itemView.findViewById(R.id.interval_time);
            beginTime = itemView.findViewById(R.id.begin_time);

        }
    }

}
