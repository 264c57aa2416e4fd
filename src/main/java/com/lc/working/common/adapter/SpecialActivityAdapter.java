/*
 * Lists special activities with a title and content text, and offers two tap targets per row. A
 * tap on the row container opens SpecialDetailActivity directly, passing the item's id as the
 * activity_id extra. A tap on the buy image is forwarded with the row position to the inherited
 * item listener instead, which leaves the purchase handling to the caller. The other views are
 * looked up in initView but are not bound.
 */
package com.lc.working.common.adapter;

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
import com.lc.working.common.activity.SpecialDetailActivity;
import com.lc.working.common.bean.SpecialDataBean;

import java.util.List;

public class SpecialActivityAdapter extends EAdapter<SpecialDataBean, SpecialActivityAdapter.ViewHolder> {
    public SpecialActivityAdapter(Activity activity, List<SpecialDataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_special_activity));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView specialTitle;
        protected TextView specialContent;
        protected ImageView btnBuy;
        protected ImageView arrow;
        protected RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            specialTitle = (TextView) rootView.findViewById(R.id.special_title);
            specialContent = (TextView) rootView.findViewById(R.id.special_content);
            btnBuy = (ImageView) rootView.findViewById(R.id.btn_buy);
            arrow = (ImageView) rootView.findViewById(R.id.arrow);
            container = (RelativeLayout) rootView.findViewById(R.id.container);

        }
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.specialTitle.setText(list.get(position).getTitle());
        holder.specialContent.setText(list.get(position).getContent());
        // The container opens the detail screen itself and does not depend on
        // onItemClickedListener, so this works even when no listener is registered.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the list when the tap happens, using the position captured
                // at bind time. The extra key activity_id must match what the detail screen reads.
                activity.startActivity(new Intent(activity, SpecialDetailActivity.class).putExtra("activity_id", list.get(position).getId()));
            }
        });
        // The buy button goes through the item listener, so a screen that never sets one gets no
        // response from this button.
        holder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

    }

}
