/*
 * Shows the user's interview invitations as a list, one UserInterviewAdapter row per
 * InterviewBean.DataBean in list. Each row is built from layout user_item_interview. Its widgets
 * are looked up once in ViewHolder and refilled by bindView with the invite time, position title,
 * pay, place, experience, education and up to three welfare tags. Tapping the row body opens
 * StatusJobDetailActivity in interview mode with the invite id and position id of that entry.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.StatusJobDetailActivity;
import com.lc.working.user.bean.InterviewBean;

import java.util.List;

/**
 * Binds InterviewBean.DataBean entries to ViewHolder rows; the activity and list passed to the
 * constructor go to the EAdapter base, and bindView reads both back.
 */
public class UserInterviewAdapter extends EAdapter<InterviewBean.DataBean, UserInterviewAdapter.ViewHolder> {

    public UserInterviewAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_interview));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // The time value is placed inside a fixed sentence, so the row always reads as an
        // invitation whatever the time format is.
        holder.interviewTime.setText("邀请您于 :" + list.get(position).getTime() + "进行面试");
        holder.itemPositionText.setText(list.get(position).getPosition_title());
        // Path "1" shows one price per unit, e.g. price 150 and unit 天 give "150元/天"; any other
        // path shows a range from min to max compensation, e.g. "5000-8000". getPath() must not be
        // null, since equals is called on it.
        if (list.get(position).getPath().equals("1")) {
            holder.itemPrice.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
        } else {
            holder.itemPrice.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max());
        }
        // City and area are joined by a bar, e.g. city A and area B show "A|B".
        holder.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.jobYear.setText(list.get(position).getExperience());
        holder.jobEducation.setText(list.get(position).getEducation());
        //福利待遇
        if (!list.get(position).getWelfare().equals("")) {
            // Welfare is a comma-separated string, e.g. "A,B" gives two parts and fills only
            // weal01 and weal02.
            String[] strings = list.get(position).getWelfare().split(",");
            // Lengths above seven are treated like seven and show the first three tags.
            switch (Math.min(strings.length, 7)) {
                // Each case shows the tags it fills and hides the rest, since a recycled row may
                // carry tags hidden by an earlier binding.
                case 1:
                    holder.weal01.setText(strings[0]);
                    holder.weal01.setVisibility(View.VISIBLE);
                    holder.weal02.setVisibility(View.GONE);
                    holder.weal03.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.weal01.setText(strings[0]);
                    holder.weal02.setText(strings[1]);
                    holder.weal01.setVisibility(View.VISIBLE);
                    holder.weal02.setVisibility(View.VISIBLE);
                    holder.weal03.setVisibility(View.GONE);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    holder.weal01.setText(strings[0]);
                    holder.weal02.setText(strings[1]);
                    holder.weal03.setText(strings[2]);
                    holder.weal01.setVisibility(View.VISIBLE);
                    holder.weal02.setVisibility(View.VISIBLE);
                    holder.weal03.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // An empty welfare string hides all three tag views, so a recycled row shows none of
            // the previous entry's tags.
            holder.weal01.setVisibility(View.GONE);
            holder.weal02.setVisibility(View.GONE);
            holder.weal03.setVisibility(View.GONE);
        }
        //点击查看详情
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the status flag "interview" plus the invite id and position id
                // of the entry at the position captured when the row was bound.
                Intent intent = new Intent(activity, StatusJobDetailActivity.class);
                intent.putExtra("status", "interview");
                intent.putExtra("invite_id", list.get(position).getInvite_id());
                intent.putExtra("position_id", list.get(position).getId());
                startActivity(intent);
            }
        });
    }


    /**
     * Keeps the row's widgets so bindView can set them on each bind without searching the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView interviewTime;
        protected TextView itemPositionText;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected LinearLayout linearLayout;
        protected TextView weal01;
        protected TextView weal02;
        protected TextView weal03;
        protected LinearLayout linearLayout02;
        /**
         * 整个界面
         */
        protected RelativeLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Every id here must exist in user_item_interview; a missing one leaves its field null,
         * and bindView then fails when it sets that widget.
         */
        private void initView(View rootView) {
            interviewTime = (TextView) rootView.findViewById(R.id.interview_time);
            itemPositionText = (TextView) rootView.findViewById(R.id.item_position_text);
            itemPrice = (TextView) rootView.findViewById(R.id.item_price);
            jobArea = (TextView) rootView.findViewById(R.id.job_area);
            jobYear = (TextView) rootView.findViewById(R.id.job_year);
            jobEducation = (TextView) rootView.findViewById(R.id.job_education);
            linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);
            weal01 = (TextView) rootView.findViewById(R.id.weal_01);
            weal02 = (TextView) rootView.findViewById(R.id.weal_02);
            weal03 = (TextView) rootView.findViewById(R.id.weal_03);
            linearLayout02 = (LinearLayout) rootView.findViewById(R.id.linear_layout02);
            jobContains = (RelativeLayout) rootView.findViewById(R.id.job_contains);
        }
    }
}
