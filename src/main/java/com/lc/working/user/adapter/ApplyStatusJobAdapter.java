/*
 * Binds job application rows from a list of MineListBean.DataBean items into the
 * user_item_status_job layout. Each row's views are found once in ViewHolder, and bindView fills
 * them from list at the given position. A date header appears only where the date changes, and the
 * price shows either per unit or as a salary range depending on the item's path value. Up to three
 * welfare tags are shown, and tapping the row area opens JobDetailActivity for that job's id.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.JobDetailActivity;
import com.lc.working.user.bean.MineListBean;

import java.util.List;

public class ApplyStatusJobAdapter extends EAdapter<MineListBean.DataBean, ApplyStatusJobAdapter.ViewHolder> {

    public ApplyStatusJobAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated through the base class's uiUtil; viewType is ignored, so every
        // row uses the same layout.
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_status_job));
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so all rows share one view type, matching the single layout
        // created above.
        return super.getItemViewType(position);
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {

            // The date header is shown only for the first item of each date
            if (position == 0) {
                holder.timeText.setVisibility(View.VISIBLE);
            } else if (position != 0 && list.get(position).getCreate_time().equals(list.get(position-1).getCreate_time())) {
                // Compares whole create_time strings with the previous item, so create times A, A,
                // B show the header at positions 0 and 2 only; each branch sets visibility because
                // a recycled holder keeps whatever state an earlier bind left.
                holder.timeText.setVisibility(View.GONE);
            } else {
                holder.timeText.setVisibility(View.VISIBLE);
            }

            holder.timeText.setText(list.get(position).getCreate_time());
            holder.itemPositionText.setText(list.get(position).getPosition_title());
            // City and area are joined with a bar, e.g. city X and area Y show as X|Y.
            holder.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
            holder.jobYear.setText(list.get(position).getExperience());
            holder.jobEducation.setText(list.get(position).getEducation());

            // A path of "1" marks a per-unit price, shown as price, the yuan sign and unit, with
            // all welfare tags hidden; any other value shows compensation_min-compensation_max,
            // e.g. 5000 and 8000 as 5000-8000, plus welfare tags.
            if (list.get(position).getPath().equals("1")) {
                holder.itemPrice.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
                holder.weal01.setVisibility(View.GONE);
                holder.weal02.setVisibility(View.GONE);
                holder.weal03.setVisibility(View.GONE);
            } else {
                holder.itemPrice.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max());
                // All three tags are made visible first because a recycled holder may have had
                // some hidden by an earlier bind; the switch then hides the unused ones.
                holder.weal01.setVisibility(View.VISIBLE);
                holder.weal02.setVisibility(View.VISIBLE);
                holder.weal03.setVisibility(View.VISIBLE);
                // Welfare is a comma-separated string, e.g. "meals,housing" splits into two
                // entries, filling the first two tags and hiding the third.
                String str[] = list.get(position).getWelfare().split(",");
                switch (str.length) {
                    case 0:
                        holder.weal01.setVisibility(View.GONE);
                        holder.weal02.setVisibility(View.GONE);
                        holder.weal03.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.weal01.setText(str[0]);
                        holder.weal02.setVisibility(View.GONE);
                        holder.weal03.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.weal01.setText(str[0]);
                        holder.weal02.setText(str[1]);
                        holder.weal03.setVisibility(View.GONE);
                        break;
                    // Three or more entries show only the first three.
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    default:
                        holder.weal01.setText(str[0]);
                        holder.weal02.setText(str[1]);
                        holder.weal03.setText(str[2]);
                        break;
                }
            }
            // The avatar field holds a path that is appended to a fixed host prefix to form the
            // image URI loaded by the Fresco view.
            holder.comAvatar.setImageURI("http://jobs.example" + list.get(position).getAvatar());
            holder.comText.setText(list.get(position).getName());


        // The listener captures the position passed to this bind and reads that item's id at click
        // time, sending it as the position_id extra.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id",
                        list.get(position).getId()));
            }
        });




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

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Date header, hidden on rows whose date repeats the previous row's date.
         */
        protected TextView timeText;
        protected TextView itemPositionText;
        protected ImageView itemState;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected LinearLayout linearLayout;
        /**
         * Up to three welfare tags, filled only when path is not "1"; further welfare entries have
         * no view.
         */
        protected TextView weal01;
        protected TextView weal02;
        protected TextView weal03;
        protected LinearLayout linearLayout02;
        protected SimpleDraweeView comAvatar;
        protected TextView comText;
        protected RelativeLayout jobContains;

        /**
         * Looks up every child view once, so later binds of a recycled holder only set values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            timeText = (TextView) rootView.findViewById(R.id.time_text);
            itemPositionText = (TextView) rootView.findViewById(R.id.item_position_text);
            itemState = (ImageView) rootView.findViewById(R.id.item_state);
            itemPrice = (TextView) rootView.findViewById(R.id.item_price);
            jobArea = (TextView) rootView.findViewById(R.id.job_area);
            jobYear = (TextView) rootView.findViewById(R.id.job_year);
            jobEducation = (TextView) rootView.findViewById(R.id.job_education);
            linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);
            weal01 = (TextView) rootView.findViewById(R.id.weal_01);
            weal02 = (TextView) rootView.findViewById(R.id.weal_02);
            weal03 = (TextView) rootView.findViewById(R.id.weal_03);
            linearLayout02 = (LinearLayout) rootView.findViewById(R.id.linear_layout02);
            comAvatar = (SimpleDraweeView) rootView.findViewById(R.id.com_avatar);
            comText = (TextView) rootView.findViewById(R.id.com_text);
            jobContains = (RelativeLayout) rootView.findViewById(R.id.job_contains);
        }
    }

}
