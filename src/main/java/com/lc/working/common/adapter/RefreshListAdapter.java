/*
 * Shows refresh records as rows with a title and a creation time taken straight from each
 * RefreshListBean.DataBean. bindView only copies text into the two views and attaches no click
 * handler to the row.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.RefreshListBean;

import java.util.List;

public class RefreshListAdapter extends EAdapter<RefreshListBean.DataBean, RefreshListAdapter.ViewHolder> {
    public RefreshListAdapter(Activity activity, List<RefreshListBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_refresh_list));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleText;
        protected TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // Both values are set as given by the bean getters, with no formatting. The time therefore
        // appears exactly as the data supplies it.
        holder.time.setText(list.get(position).getCreate_time());
        holder.titleText.setText(list.get(position).getTitle());
    }

    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {

        }
    }

}
