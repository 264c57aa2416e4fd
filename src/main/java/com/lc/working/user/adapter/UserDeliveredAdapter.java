/*
 * Lists the jobs the user has applied to, using one of two row layouts chosen by each item's path.
 * Path "1" items use the part layout, with price per unit, deposit, head count and start time. All
 * other items use the full layout, with pay range, up to three welfare tags and the company avatar
 * and name. Each row shows the date part of its submit time only when that date differs from the
 * previous item's date, so consecutive items from the same day share one visible date. Tapping a
 * row opens the job's detail screen.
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
import com.lc.working.view.ChoseCheck;

import java.util.List;

/**
 * The holder type is the base RecyclerView.ViewHolder because rows use either FullViewHolder or
 * PartViewHolder.
 */
public class UserDeliveredAdapter extends EAdapter<MineListBean.DataBean, RecyclerView.ViewHolder> {

    public UserDeliveredAdapter(Activity activity, List list) {
        super(activity, list);
    }

    /**
     * Views for view type 2 rows, inflated from user_item_deliered_full.
     */
    public class FullViewHolder extends RecyclerView.ViewHolder {

        protected TextView timeText;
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
        protected SimpleDraweeView comAvatar;
        protected TextView comText;
        protected RelativeLayout jobContains;


        public FullViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            timeText = (TextView) view.findViewById(R.id.time_text);
            itemPositionText = (TextView) view.findViewById(R.id.item_position_text);
            itemPrice = (TextView) view.findViewById(R.id.item_price);
            jobArea = (TextView) view.findViewById(R.id.job_area);
            jobYear = (TextView) view.findViewById(R.id.job_year);
            jobEducation = (TextView) view.findViewById(R.id.job_education);
            linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
            weal01 = (TextView) view.findViewById(R.id.weal_01);
            weal02 = (TextView) view.findViewById(R.id.weal_02);
            weal03 = (TextView) view.findViewById(R.id.weal_03);
            linearLayout02 = (LinearLayout) view.findViewById(R.id.linear_layout02);
            comAvatar = (SimpleDraweeView) view.findViewById(R.id.com_avatar);
            comText = (TextView) view.findViewById(R.id.com_text);
            jobContains = (RelativeLayout) view.findViewById(R.id.job_contains);
        }

    }

    /**
     * Views for view type 1 rows, inflated from user_item_deliered_part.
     */
    public class PartViewHolder extends RecyclerView.ViewHolder {

        protected TextView timeText;
        protected ChoseCheck choseCheck;
        protected ImageView jobState;
        protected TextView itemPositionText;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected TextView partText01;
        protected TextView partText02;
        protected ImageView fightBg;
        protected RelativeLayout fightContainer;
        protected RelativeLayout jobContains;


        public PartViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            timeText = (TextView) view.findViewById(R.id.time_text);
            jobState = (ImageView) view.findViewById(R.id.job_state);
            itemPositionText = (TextView) view.findViewById(R.id.item_position_text);
            itemPrice = (TextView) view.findViewById(R.id.item_price);
            jobArea = (TextView) view.findViewById(R.id.job_area);
            jobYear = (TextView) view.findViewById(R.id.job_year);
            jobEducation = (TextView) view.findViewById(R.id.job_education);
            partText01 = (TextView) view.findViewById(R.id.part_text_01);
            partText02 = (TextView) view.findViewById(R.id.part_text_02);
            fightBg = (ImageView) view.findViewById(R.id.fight_bg);
            fightContainer = (RelativeLayout) view.findViewById(R.id.fight_container);
            jobContains = (RelativeLayout) view.findViewById(R.id.job_contains);
            choseCheck = (ChoseCheck) view.findViewById(R.id.chose_check);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the part layout, and every other value gets the full layout.
        if (viewType == 1) {
            return new PartViewHolder(uiUtil.loadView(R.layout.user_item_deliered_part));
        } else {
            return new FullViewHolder(uiUtil.loadView(R.layout.user_item_deliered_full));
        }
    }

    /**
     * Path "1" maps to type 1, and any other path, not only "2", maps to type 2.
     */
    @Override
    public int getItemViewType(int position) {

        if (list.get(position).getPath().equals("1")) {
            return 1;
        } else
            return 2;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, final int position) {

        int type = getItemViewType(position);
        // Keeps the text before the first space of submit_time, e.g. "D T" gives "D". A value with
        // no space is kept whole.
        String date = list.get(position).getSubmit_time().split(" ")[0];

        if (type == 1) {
            PartViewHolder holder1 = (PartViewHolder) holder;
            holder1.timeText.setText(date);
            // The first row always shows its date. Later rows hide it when the previous item's
            // date part matches, e.g. "D 09:00" followed by "D 15:00" hides the second date.
            if (position == 0) {
                holder1.timeText.setVisibility(View.VISIBLE);
            } else {
                String s = list.get(position - 1).getSubmit_time().split(" ")[0];
                if (date.equals(s)) {
                    holder1.timeText.setVisibility(View.GONE);
                } else {
                    holder1.timeText.setVisibility(View.VISIBLE);
                }
            }

            // Education and the grab container are hidden in part rows, but INVISIBLE keeps their
            // space so the row layout does not shift.
            holder1.jobEducation.setVisibility(View.INVISIBLE);
            holder1.fightContainer.setVisibility(View.INVISIBLE);

            holder1.itemPositionText.setText(list.get(position).getPosition_title());
            holder1.itemPrice.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());
            holder1.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
            holder1.jobYear.setText(list.get(position).getExperience());

            // This line uses total_earnest, unlike the search list, e.g. 100 and 5 people give
            // "信用金:100元  招工人数:5人".
            holder1.partText01.setText("信用金:" + list.get(position).getTotal_earnest() + "元  招工人数:" + list.get(position).getPeople_number() + "人");
            holder1.partText02.setText("上岗时间: " + list.get(position).getStart_time());

            // Opens JobDetailActivity with the item's id as the "position_id" extra.
            holder1.jobContains.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id", list.get(position).getId()));
                }
            });

        } else if (type == 2) {

            FullViewHolder holder1 = (FullViewHolder) holder;
            holder1.timeText.setText(date);

            if (position == 0) {
                holder1.timeText.setVisibility(View.VISIBLE);
            } else {
                String s = list.get(position - 1).getSubmit_time().split(" ")[0];
                if (date.equals(s)) {
                    holder1.timeText.setVisibility(View.GONE);
                } else {
                    holder1.timeText.setVisibility(View.VISIBLE);
                }
            }

            holder1.itemPositionText.setText(list.get(position).getPosition_title());
            // Full rows always show the raw "min-max" pair, e.g. "5000-8000", with none of the
            // fixed labels used in the search list.
            holder1.itemPrice.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max() );
            holder1.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
            holder1.jobYear.setText(list.get(position).getExperience());

            holder1.jobEducation.setText(list.get(position).getEducation());

            // Unused tags are hidden below, so the second and third tags are shown again first in
            // case this recycled row last hid them. The first tag is never hidden.
            holder1.weal02.setVisibility(View.VISIBLE);
            holder1.weal03.setVisibility(View.VISIBLE);

            // An empty welfare string gives a single blank tag. Lengths above 7 are treated as 7 and
            // show the first three tags.
            String[] weals = list.get(position).getWelfare().split(",");
            switch (Math.min(weals.length, 7)) {
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    holder1.weal01.setText(weals[0]);
                    holder1.weal02.setText(weals[1]);
                    holder1.weal03.setText(weals[2]);
                    break;
                case 2:
                    holder1.weal01.setText(weals[0]);
                    holder1.weal02.setText(weals[1]);
                    // INVISIBLE keeps the unused tags' space, so the tag row keeps the same width
                    // whatever the tag count.
                    holder1.weal03.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    holder1.weal01.setText(weals[0]);
                    holder1.weal02.setVisibility(View.INVISIBLE);
                    holder1.weal03.setVisibility(View.INVISIBLE);
                    break;
            }

            // The avatar path is appended directly to a fixed host prefix, so the value supplies
            // any leading slash.
            holder1.comAvatar.setImageURI("http://jobboard.example" + list.get(position).getAvatar());
            holder1.comText.setText(list.get(position).getName());

            // Opens the same detail screen as part rows, passing the item's id as "position_id".
            holder1.jobContains.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id", list.get(position).getId()));
                }
            });

        }

    }

}
