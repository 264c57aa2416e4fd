/*
 * Lists report reasons as tappable rows showing each reason's title. On each bind, bindView
 * creates a Listener that attaches itself to the row's container. A tap on that container passes
 * the bound position to onItemClickedListener.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.bean.UseReasonBean;

import java.util.List;

public class UserReportAdapter extends EAdapter<UseReasonBean.DataBean, UserReportAdapter.ViewHolder> {

    public UserReportAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_report));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.reportText.setText(list.get(position).getTitle()  );

        // The Listener is not stored; registering itself as the container's click listener keeps
        // it alive and replaces the listener from the row's previous binding.
        new Listener(position, holder.reportContainer);
    }

    private class Listener implements View.OnClickListener {

        int position;

        RelativeLayout reportContainer;

        public Listener(int position, RelativeLayout reportContainer) {
            this.position = position;
            this.reportContainer = reportContainer;
            reportContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Matches report_container, the only view this listener is attached to; a click from
            // any other view would do nothing.
            switch (v.getId()) {

                case R.id.report_container:
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(position);
                    }
                    break;
            }
        }
    }

    /**
     * Keeps the reason text and its container, both looked up once in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 举报原因文本
         */
        protected TextView reportText;
        /**
         * 容器
         */
        protected RelativeLayout reportContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            reportText = (TextView) itemView.findViewById(R.id.report_text);
            reportContainer = (RelativeLayout) itemView.findViewById(R.id.report_container);
        }
    }
}
