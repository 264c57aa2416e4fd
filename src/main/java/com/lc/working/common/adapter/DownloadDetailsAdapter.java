/*
 * Shows download-detail rows, each giving a gathered entry's name, operation time and position as
 * plain text. Rows are inflated from item_down_detail. ViewHolder finds the three text views once
 * through initView, and bindView copies the entry's public fields straight into them.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.IndentDetailsBean;

import java.util.List;

public class DownloadDetailsAdapter extends EAdapter<IndentDetailsBean.DataBean.GatherBean, DownloadDetailsAdapter.ViewHolder> {

    public DownloadDetailsAdapter(Activity context, List<IndentDetailsBean.DataBean.GatherBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_down_detail));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).name);
        holder.time.setText(list.get(position).operation_time);
        // This position is the entry's own text field, not the adapter position argument of this
        // method.
        holder.position.setText(list.get(position).position);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView name;
        protected TextView position;

        protected TextView time;


        public ViewHolder(View itemView) {
            super(itemView);
            // Calling initView in the constructor means every holder has its views before its
            // first bind.
            initView(itemView);
        }


        private void initView(View rootView) {
            name = rootView.findViewById(R.id.name);
            position = rootView.findViewById(R.id.position);
            time = rootView.findViewById(R.id.time);
        }
    }
}
