/*
 * Shows the user's part-time job orders. Each row takes the position details from the order's
 * nested position and shows the order's total money and a status label. It also has a cancel area
 * whose visibility and text follow the order's status, restore and cancel_status codes. Taps on
 * the row container pass the row position to onItemClickedListener, so the screen using the
 * adapter decides what a tap does.
 */
package com.lc.working.user.adapter;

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

public class UserPartOrderAdapter extends EAdapter<IndentListBean.DataBeanX.DataBean, UserPartOrderAdapter.ViewHolder> {

    public UserPartOrderAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_user_part_order));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.positionTitle.setText(list.get(position).getPosition().getPosition_title());
        // statusText turns the code into a label; the colour is theme blue only for status "1" and
        // grey for every other value.
        holder.positionState.setText(statusText(list.get(position).getStatus()));
        if (list.get(position).getStatus().equals("1")) {
            holder.positionState.setTextColor(activity.getResources().getColor(R.color.theme_blue));
        } else {
            holder.positionState.setTextColor(activity.getResources().getColor(R.color.text_999));
        }
        holder.jobArea.setText(list.get(position).getPosition().getCity() + "|" + list.get(position).getPosition().getArea());
        // Day count and unit join with no separator, e.g. day 5 and unit 天 give "5天"; the same
        // unit follows the price after a slash, e.g. "100/天".
        holder.jobDay.setText(list.get(position).getPosition().getDay() + list.get(position).getPosition().getUnit());
        holder.jobPrice.setText(list.get(position).getPosition().getPrice() + "/" + list.get(position).getPosition().getUnit());
        // The order total gets 元 and the people count gets 人, e.g. money 300 shows "300元".
        holder.price.setText(list.get(position).getMoney() + "元");
        holder.number.setText(list.get(position).getPosition().getPeople_number() + "人");
        holder.time.setText(list.get(position).getPosition().getStart_time());

        // Status sets the cancel area first: shown for "2" and "5" and hidden for "1", "3" and
        // "4". Any other value keeps the visibility from the row's previous binding. The restore
        // and cancel_status checks below can only show the area, never hide it.
        switch (list.get(position).getStatus()) {
            case "1":
                holder.cancelLayout.setVisibility(View.GONE);
                break;
            case "2":
                holder.cancelLayout.setVisibility(View.VISIBLE);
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

        // Cleared so a recycled row drops the previous order's text. Example: restore "2" with
        // cancel_status "3" ends showing the failure text, because the later switch sets its text
        // last.
        holder.cancelState.setText("");
        if (list.get(position).getRestore().equals("2")) {
            holder.cancelState.setText("已返还");
            holder.cancelLayout.setVisibility(View.VISIBLE);
        }
        // The cancel text is set only for cancel status "1" to "3"; other values keep the text
        // set above for this order.
        switch (list.get(position).getCancel_status()) {
            case "1":
                holder.cancelState.setText("等待招聘方回复");
                holder.cancelLayout.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.cancelState.setText("取消订单成功,信用金退还原账户");
                holder.cancelLayout.setVisibility(View.VISIBLE);
                break;
            case "3":
                holder.cancelState.setText("取消订单失败");
                holder.cancelLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Passes the position captured at bind time; if no listener is set, the tap does nothing.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

    }

    /**
     * Returns labels only for codes "1", "2", "4" and "5"; any other code, "3" included, gives "".
     * A switch on a String throws NullPointerException for null, so status must not be null.
     */
    private String statusText(String status) {
        String string = "";
        switch (status) {
            case "1":
                string = "待上岗";
                break;
            case "2":
                string = "上班中";
                break;
            case "4":
                string = "违约单";
                break;
            case "5":
                string = "撤销订单";
                break;
        }
        return string;
    }

    /**
     * Keeps the order row's widgets, which the constructor looks up once from
     * item_user_part_order's ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 职位名称
         */
        TextView positionTitle;
        /**
         * 职位状态
         */
        TextView positionState;
        /**
         * 地区
         */
        TextView jobArea;
        /**
         * 工作天数
         */
        TextView jobDay;
        /**
         * 工作和佣金
         */
        TextView jobPrice;
        LinearLayout linearLayout;
        /**
         * 总金额
         */
        TextView price;
        /**
         * 工作人数
         */
        TextView number;
        /**
         * 工作时间
         */
        TextView time;
        /**
         * 结果
         */
        TextView cancelState;
        /**
         * 取消订单
         */
        LinearLayout cancelLayout;
        /**
         * 容器
         */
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
            cancelState = (TextView) itemView.findViewById(R.id.cancel_state);
            cancelLayout = (LinearLayout) itemView.findViewById(R.id.cancel_layout);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
        }
    }
}
