/*
 * Binds VIP package entries to rows that show the title and term, the refresh count and the price.
 * An icon is visible only when the entry's state is 2. Tapping the price forwards the row position
 * to the base class's onItemClickedListener. Tapping elsewhere on the row opens VipDetailActivity
 * with the entry id as the string extra "vip_id".
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.VipDetailActivity;
import com.lc.working.common.bean.UserVipBean;

import java.util.List;

public class UserVipAdapter extends EAdapter<UserVipBean.DataBean, UserVipAdapter.ViewHolder> {


    public UserVipAdapter(Activity activity, List<UserVipBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_user_vip));
    }


    @Override
    public void bindView(final ViewHolder holder, final int position) {

        // Built as title, two spaces, the term label, then term and unit with no space between
        // them, e.g. term 3 and unit "月" ends in "有效期: 3月".
        holder.termText.setText(list.get(position).getTitle() + "  有效期: " + list.get(position).getTerm() + list.get(position).getUnit());
        if (list.get(position).getState() == 2) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when it is hidden.
            holder.icon.setVisibility(View.INVISIBLE);
        }
        holder.describeText.setText("刷新次数: " + list.get(position).getRefresh_times() + "次");
        holder.priceText.setText(list.get(position).getPrice() + "海贝");
        holder.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; when none is set, a price tap does nothing.
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is appended to "" to make it a string extra, so the detail screen must
                // read "vip_id" as a String.
                activity.startActivity(new Intent(activity, VipDetailActivity.class).putExtra("vip_id", list.get(position).getId() + ""));
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView termText;
        protected TextView describeText;
        protected TextView priceText;
        protected ImageView icon;
        private RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            this.container = rootView.findViewById(R.id.container);
            this.termText = rootView.findViewById(R.id.term_text);
            this.icon = rootView.findViewById(R.id.icon);
            this.describeText = rootView.findViewById(R.id.describe_text);
            this.priceText = rootView.findViewById(R.id.price_text);
        }
    }
}
