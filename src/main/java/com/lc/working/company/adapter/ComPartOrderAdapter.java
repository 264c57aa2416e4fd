/*
 * Binds each part-time order to one list row, showing the job's title, place, duration, pay, head
 * count, start time, the order total and the order's status. The status code picks both the status
 * label and its colour, and together with the cancel status it decides whether the cancel row is
 * shown. Taps on a row go to the item-click listener inherited from EAdapter, which receives the
 * row position. Rows are recycled, so every view whose content depends on the data is set on each
 * bind.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.IndentListBean;

import java.util.List;

/**
 * Adapter for order entries whose nested position object supplies the job details shown in each
 * row.
 */
public class ComPartOrderAdapter extends EAdapter<IndentListBean.DataBeanX.DataBean, ComPartOrderAdapter.ViewHolder> {

    public ComPartOrderAdapter(Activity activity, List<IndentListBean.DataBeanX.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_user_part_order));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {

        holder.positionTitle.setText(list.get(position).getPosition().getPosition_title());
        // The label comes from statusText, so a status outside "1" to "5" shows an empty label.
        holder.positionState.setText(statusText(list.get(position).getStatus()));

        // Only status "1" gets the theme blue colour, and every other code gets the grey text
        // colour. Both branches set a colour, so a recycled row never keeps the colour of an
        // earlier row.
        if (list.get(position).getStatus().equals("1")) {
            holder.positionState.setTextColor(activity.getResources().getColor(R.color.theme_blue));
        } else {
            holder.positionState.setTextColor(activity.getResources().getColor(R.color.text_999));
        }

        // City and area are joined with a "|" separator, for example a city "A" and an area "B"
        // show as "A|B".
        holder.jobArea.setText(list.get(position).getPosition().getCity() + "|" + list.get(position).getPosition().getArea());
        // Day count and unit are joined with no separator, while the price below puts "/" before
        // the same unit.
        holder.jobDay.setText(list.get(position).getPosition().getDay() + list.get(position).getPosition().getUnit());

        holder.jobPrice.setText(list.get(position).getPosition().getPrice() + "/" + list.get(position).getPosition().getUnit());
        // The order money gets a yuan suffix, and the head count below gets a person suffix.
        holder.price.setText(list.get(position).getMoney() + "元");
        holder.number.setText(list.get(position).getPosition().getPeople_number() + "人");
        holder.time.setText(list.get(position).getPosition().getStart_time());

        // The order status sets the cancel row's starting visibility. Status "5" shows it and "1"
        // to "4" hide it. Any other value leaves the row as the recycled holder had it. Switching
        // on a String throws on null, so status must be non-null.
        switch (list.get(position).getStatus()) {
            case "1":
                holder.cancelLayout.setVisibility(View.GONE);
                break;
            case "2":
                holder.cancelLayout.setVisibility(View.GONE);
                break;
            case "3":
                holder.cancelLayout.setVisibility(View.GONE);
                break;
            case "4":
                holder.cancelLayout.setVisibility(View.GONE);
                break;
            case "5":
                holder.cancelLayout.setVisibility(View.VISIBLE);
                break;
        }


        // Clears the cancel text first so that a recycled row whose cancel status is not "1" to
        // "3" does not show an earlier row's text.
        holder.cancelState.setText("");
        // Any of the three cancel states forces the cancel row visible, even when the order status
        // above hid it. For example, status "2" with cancel status "1" ends with the row visible.
        switch (list.get(position).getCancel_status()){
            case "1":
                holder.cancelState.setText("待处理");
                holder.cancelLayout.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.cancelState.setText("已同意");
                holder.cancelLayout.setVisibility(View.VISIBLE);
                break;
            case "3":
                holder.cancelState.setText("已拒绝");
                holder.cancelLayout.setVisibility(View.VISIBLE);
                break;
        }


        // The click handler captures the bound position, so the listener gets the index this row
        // had when it was bound.
        holder.container.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {

                    onItemClickedListener.onItemClicked(position);
                }
            }
        });


    }

    /**
     * Maps order status codes "1" to "5" to fixed labels. An unknown code returns an empty string,
     * not null.
     */
    private String statusText(String status) {
        String state = "";
        switch (status) {
            case "1":
                state = "待上岗";
                break;
            case "2":
                state = "上班中";
                break;
            case "3":
                state = "已返还";
                break;
            case "4":
                state = "违约单";
                break;
            case "5":
                state = "撤销订单";
                break;
        }
        return state;
    }

    /**
     * Caches the row's child views once per inflated layout, so bindView only sets content and
     * does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView positionTitle, positionState, jobArea, jobDay, jobPrice, price, number, time, cancelState;

        LinearLayout linearLayout, cancelLayout;

        RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            positionTitle = (TextView) itemView.findViewById(R.id.position_title);
            positionState = (TextView) itemView.findViewById(R.id.position_state);
            jobArea = (TextView) itemView.findViewById(R.id.job_area);
            jobDay = (TextView) itemView.findViewById(R.id.job_day);
            jobPrice = (TextView) itemView.findViewById(R.id.job_price);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout);
            price = (TextView) itemView.findViewById(R.id.price);
            number = (TextView) itemView.findViewById(R.id.number);
            time = (TextView) itemView.findViewById(R.id.time);
            cancelState= (TextView) itemView.findViewById(R.id.cancel_state);
            cancelLayout= (LinearLayout) itemView.findViewById(R.id.cancel_layout);
            container= (RelativeLayout) itemView.findViewById(R.id.container);
        }
    }
}
