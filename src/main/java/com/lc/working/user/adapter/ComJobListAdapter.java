/*
 * Shows a company's job postings in a RecyclerView with two row layouts. getItemViewType sorts
 * each item by its path field. The value "1" gives type 1, which is bound into a PartViewHolder
 * built from user_item_com_job_fight. Any other value gives type 2, which is bound into a
 * ViewHolder built from user_item_com_job. onCreateViewHolder and bindView both depend on that
 * same number, so the cast in bindView matches the holder made for the row, and either row opens
 * JobDetailActivity with the posting's id when its job_contains area is tapped.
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

import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.JobDetailActivity;
import com.lc.working.user.bean.ComDetailsBean;

import java.util.List;

public class ComJobListAdapter extends EAdapter<ComDetailsBean.DataBean.ListBean, RecyclerView.ViewHolder> {
    public ComJobListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 must map to PartViewHolder here because bindView casts to PartViewHolder for the
        // same type; any other type yields the plain ViewHolder.
        return viewType == 1?new PartViewHolder(uiUtil.loadView(R.layout.user_item_com_job_fight)):new ViewHolder(uiUtil.loadView(R.layout.user_item_com_job));
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position) {
        // Both branches read list.get(position) afresh on each line: a type 1 row gets a flat
        // price with a unit, and a type 2 row gets a salary range.
        if (getItemViewType(position) == 1) {
            PartViewHolder partViewHolder = (PartViewHolder) holder;
            partViewHolder.itemPositionText.setText(list.get(position).getPosition_title());

                // Joins the price, the yuan sign and the unit, so a price "120" with unit "天"
                // shows as "120元/天".
                partViewHolder.itemPrice.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());


        // City and area are joined with a bar, so "A" and "B" give "A|B"; the other branch uses
        // the same format.
        partViewHolder.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
            partViewHolder.jobYear.setText(list.get(position).getExperience());
            partViewHolder.jobEducation.setText(list.get(position).getEducation());
            // Shows credit and headcount on one line; credit "50" and people_number "3" give
            // "信用金:50元   招工人数:3人".
            partViewHolder.partText01.setText("信用金:"+list.get(position).getCredit()+"元   "+"招工人数:"+list.get(position).getPeople_number()+"人");
            // The listener reads list.get(position) at tap time, using the position the row was
            // bound with.
            partViewHolder.jobContains.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When BaseApplication reports a JobDetailActivity already open, it is asked
                    // to finish before the new one is started with this posting's id.
                    if (BaseApplication.INSTANCE.hasActivity(JobDetailActivity.class)) {
                        BaseApplication.INSTANCE.finishActivity(JobDetailActivity.class);
                    }
                    startActivity(new Intent(activity, JobDetailActivity.class)
                            .putExtra("position_id", list.get(position).getId())
                    );
                }
            });
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.itemPositionText.setText(list.get(position).getPosition_title());
            // The checks run in order. A minimum containing "20001" shows the fixed over-20,000
            // label whatever the maximum is. Two bounds of "0.00" show the negotiable label.
            // Otherwise min and max are joined, so "3000" and "5000" give "3000-5000元". Both
            // getters must return non-null strings, since contains and equals are called on them.
            if (list.get(position).getCompensation_min().contains("20001")) {
                viewHolder.itemPrice.setText("2万以上");
            } else if ((list.get(position).getCompensation_min().equals("0.00")) && (list.get(position).getCompensation_max().equals("0.00"))) {
                viewHolder.itemPrice.setText("面议");
            } else {
                viewHolder.itemPrice.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max() + "元");
            }
            viewHolder.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
            viewHolder.jobYear.setText(list.get(position).getExperience());
            viewHolder.jobEducation.setText(list.get(position).getEducation());
            viewHolder.jobContains.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the type 1 row: any open JobDetailActivity is finished first, then
                    // the posting id is passed as position_id.
                    if (BaseApplication.INSTANCE.hasActivity(JobDetailActivity.class)) {
                        BaseApplication.INSTANCE.finishActivity(JobDetailActivity.class);
                    }
                    startActivity(new Intent(activity, JobDetailActivity.class)
                            .putExtra("position_id", list.get(position).getId())
                    );
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // getPath must not be null, since equals is called on it; only the exact string "1"
        // selects the type 1 row.
        return list.get(position).getPath().equals("1") ? 1 : 2;
    }

    /**
     * Holder for type 2 rows; it looks up its views once in the constructor so bindView can set
     * them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        protected TextView itemPositionText;
        protected TextView itemPrice;
        protected LinearLayout linearLayout;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected RelativeLayout jobContains;


        public ViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View rootView) {

            itemPositionText = (TextView) rootView.findViewById(R.id.item_position_text);
            itemPrice = (TextView) rootView.findViewById(R.id.item_price);

            jobArea = (TextView) rootView.findViewById(R.id.job_area);
            jobYear = (TextView) rootView.findViewById(R.id.job_year);
            jobEducation = (TextView) rootView.findViewById(R.id.job_education);

            linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);

            jobContains = (RelativeLayout) rootView.findViewById(R.id.job_contains);

        }
    }

    /**
     * Holder for type 1 rows; it finds the same ids as ViewHolder plus part_text_01 and the fight
     * views, and bindView writes partText01, so the layout needs part_text_01.
     */
    public class PartViewHolder extends RecyclerView.ViewHolder {


        protected TextView itemPositionText;
        protected ImageView itemState;
        protected TextView itemPrice;
        protected LinearLayout linearLayout;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected TextView partText01;
        protected ImageView fightBg;
        protected RelativeLayout jobContains;
       protected RelativeLayout fightContainer;

        public PartViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View rootView) {

            itemPositionText = (TextView) rootView.findViewById(R.id.item_position_text);
            itemState = (ImageView) rootView.findViewById(R.id.item_state);
            itemPrice = (TextView) rootView.findViewById(R.id.item_price);

            jobArea = (TextView) rootView.findViewById(R.id.job_area);
            jobYear = (TextView) rootView.findViewById(R.id.job_year);
            jobEducation = (TextView) rootView.findViewById(R.id.job_education);

            linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);
            partText01 = (TextView) rootView.findViewById(R.id.part_text_01);
            fightBg = (ImageView) rootView.findViewById(R.id.fight_bg);

            jobContains = (RelativeLayout) rootView.findViewById(R.id.job_contains);

           fightContainer= (RelativeLayout) rootView.findViewById(R.id.fight_container);

        }
    }
}
