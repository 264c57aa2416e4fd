/*
 * Lists help articles grouped under category headers and opens a tapped article in a web view.
 * bindView shows a header only on the first row, or where a row's category differs from the
 * previous row's. Items of one category must therefore be adjacent in the list to share a single
 * header. Tapping a row starts WebViewActivity with a link built from a fixed base address plus
 * the item's link, and with the item's title.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.WebViewActivity;
import com.lc.working.common.bean.HelpBean;

import java.util.List;

public class HelpCenterAdapter extends EAdapter<HelpBean.DataBean, HelpCenterAdapter.ViewHolder> {

    public HelpCenterAdapter(Activity context, List<HelpBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_help_center));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {

        // Example: categories A, A, B show header A on row 0, no header on row 1 and header B on
        // row 2. With the order A, B, A, the last row gets a second A header.
        if (position == 0) {
            holder.category.setVisibility(View.VISIBLE);
            holder.category.setText(list.get(position).getCategory());
        } else {
            // A null category on any row after the first throws here, because equals is called on
            // it.
            if (list.get(position).getCategory().equals(list.get(position - 1).getCategory())) {
                // GONE, not INVISIBLE, so the hidden header takes no space. Visibility is set on
                // every branch because holders are reused across rows.
                holder.category.setVisibility(View.GONE);
            } else {
                holder.category.setVisibility(View.VISIBLE);
                holder.category.setText(list.get(position).getCategory());
            }
        }
        holder.title.setText(list.get(position).getTitle());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's link is appended to the base path as is, with no separator added. It
                // therefore has to be a path relative to that base.
                startActivity(new Intent(activity, WebViewActivity.class).putExtra("link", "http://app.example/index.php/interfaces/" + list.get(position).getLink())
                        .putExtra("title", list.get(position).getTitle()));
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView category;
        protected TextView title;
        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View rootView) {
            container = rootView.findViewById(R.id.container);
            category = rootView.findViewById(R.id.category);
            title = rootView.findViewById(R.id.title);
        }
    }
}
