/*
 * Lists positions from ComTopListBean items and handles two kinds by path. Path "2" rows show a
 * salary range and up to six welfare tags in two row containers; path "1" rows show price per
 * unit, duration and three extra part-time lines. Every bind first hides all tag views so a
 * recycled holder starts clean, then fills only what the item's path needs. A row tap opens
 * ParttimeJobDetailActivity for path "1" and FulltimeJobDetailActivity otherwise, passing only the
 * position id.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.company.activity.FulltimeJobDetailActivity;
import com.lc.working.company.activity.ParttimeJobDetailActivity;
import com.lc.working.company.bean.ComTopListBean;

import java.util.List;

public class ComMineTopAdapter extends EAdapter<ComTopListBean.DataBean, ComMineTopAdapter.ViewHolder> {
    public ComMineTopAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_com_mine_top));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        holder.itemName.setText(list.get(position).getPosition_title());
        holder.itemArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.itemYear.setText(list.get(position).getExperience());
        holder.itemEducation.setText(list.get(position).getEducation());

        // Tags and their row containers are hidden first, then made visible for this row's tags,
        // so a recycled holder does not keep tags from an earlier row.
        holder.fuli13.setVisibility(View.GONE);
        holder.fuli46.setVisibility(View.GONE);
        holder.fuli1.setVisibility(View.GONE);
        holder.fuli2.setVisibility(View.GONE);
        holder.fuli3.setVisibility(View.GONE);
        holder.fuli4.setVisibility(View.GONE);
        holder.fuli5.setVisibility(View.GONE);
        holder.fuli6.setVisibility(View.GONE);
        // For a path other than "1" or "2" no price or welfare is set and the price keeps what
        // its recycled holder showed.
        if (list.get(position).getPath().equals("2")) {
            // Full-time rows hide the part-time lines, which a holder recycled from a path "1" row
            // may still show.
            holder.partLayout01.setVisibility(View.GONE);
            holder.partLayout02.setVisibility(View.GONE);
            // A minimum of exactly "20001" is shown open-ended as "20001元以上" without reading the
            // maximum.
            if (list.get(position).getCompensation_min().equals("20001")) {
                holder.itemPrice.setText(list.get(position).getCompensation_min() + "元以上");
            } else {
                // Both bounds equal to 0 show the negotiable label "面议". Both strings must parse
                // as doubles, so "0" and "0.00" both match, while an empty or non-numeric bound
                // makes parseDouble throw.
                if (Double.parseDouble(list.get(position).getCompensation_min()) == 0 && Double.parseDouble(list.get(position).getCompensation_max()) == 0) {
                    holder.itemPrice.setText("面议");
                } else {
                    // Any other pair is shown as a range, e.g. 6000 and 9000 give "6000-9000元".
                    holder.itemPrice.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max() + "元");
                }
            }
            String welfare = list.get(position).getWelfare();
            // Welfare tags were hidden above, so only this item's tags are made visible here.
            if (!welfare.equals("")) {
                // The empty check above matters because split turns an empty string into one empty
                // element, which would show a blank tag. The checks run from six tags down to one,
                // so each tag is shown when the list is at least that long, e.g. four tags show
                // fuli1 to fuli4, and entries after the sixth are ignored. fuli46 becomes visible
                // once there are three or more tags, and fuli13 once there is at least one.
                String[] welfareList = welfare.split(",");
                if (welfareList.length >= 6) {
                    holder.fuli6.setVisibility(View.VISIBLE);
                    holder.fuli6.setText(welfareList[5]);
                }
                if (welfareList.length >= 5) {
                    holder.fuli5.setVisibility(View.VISIBLE);
                    holder.fuli5.setText(welfareList[4]);
                }
                if (welfareList.length >= 4) {
                    holder.fuli4.setVisibility(View.VISIBLE);
                    holder.fuli4.setText(welfareList[3]);
                }
                if (welfareList.length >= 3) {
                    holder.fuli46.setVisibility(View.VISIBLE);
                    holder.fuli3.setVisibility(View.VISIBLE);
                    holder.fuli3.setText(welfareList[2]);
                }
                if (welfareList.length >= 2) {
                    holder.fuli2.setVisibility(View.VISIBLE);
                    holder.fuli2.setText(welfareList[1]);
                }
                if (welfareList.length >= 1) {
                    holder.fuli13.setVisibility(View.VISIBLE);
                    holder.fuli1.setVisibility(View.VISIBLE);
                    holder.fuli1.setText(welfareList[0]);
                }
            }
        } else if (list.get(position).getPath().equals("1")) {
            // The part-time price uses a slash and no currency, e.g. price 80 and unit X give
            // "80/X". itemYear is reused for the day count plus unit, e.g. "5X", which replaces
            // the experience text set above.
            holder.itemPrice.setText(list.get(position).getPrice() + "/" + list.get(position).getUnit());
            holder.itemYear.setText(list.get(position).getDay() + list.get(position).getUnit());

            // These part-time rows are made visible here and hidden again for full-time rows.
            holder.partLayout01.setVisibility(View.VISIBLE);
            holder.partLayout02.setVisibility(View.VISIBLE);
            // Fixed labels prefix each value, e.g. a people number of 10 gives "招工人数：10人".
            holder.creditPrice.setText("信用金：" + list.get(position).getTotal_earnest() + "元");
            holder.personNumber.setText("招工人数：" + list.get(position).getPeople_number() + "人");
            holder.workTime.setText("上岗时间：" + list.get(position).getStart_time());
        }

        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap branch tests only for path "1", so every other path, including values
                // the bind code leaves unfilled, opens the full-time detail screen.
                if (list.get(position).getPath().equals("1")) {
                    activity.startActivity(new Intent(activity, ParttimeJobDetailActivity.class)
                            .putExtra("position_id", list.get(position).getId())
                    );
                } else {
                    activity.startActivity(new Intent(activity, FulltimeJobDetailActivity.class)
                            .putExtra("position_id", list.get(position).getId())
                    );
                }
            }
        });
    }

    /**
     * Caches the tag views, their two row containers and the part-time lines, all found once per
     * holder in initView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView itemName;
        protected TextView itemPrice;
        protected TextView itemArea;
        protected TextView itemYear;
        protected TextView itemEducation;
        protected TextView fuli1;
        protected TextView fuli2;
        protected TextView fuli3;
        protected LinearLayout fuli13;
        protected TextView fuli4;
        protected TextView fuli5;
        protected TextView fuli6;
        protected LinearLayout fuli46;
        protected TextView creditPrice;
        protected TextView personNumber;
        protected LinearLayout partLayout01;
        protected TextView workTime;
        protected LinearLayout partLayout02;
        protected LinearLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            itemName = (TextView) rootView.findViewById(R.id.item_name);
            itemPrice = (TextView) rootView.findViewById(R.id.item_price);
            itemArea = (TextView) rootView.findViewById(R.id.item_area);
            itemYear = (TextView) rootView.findViewById(R.id.item_year);
            itemEducation = (TextView) rootView.findViewById(R.id.item_education);
            fuli1 = (TextView) rootView.findViewById(R.id.fuli_1);
            fuli2 = (TextView) rootView.findViewById(R.id.fuli_2);
            fuli3 = (TextView) rootView.findViewById(R.id.fuli_3);
            fuli13 = (LinearLayout) rootView.findViewById(R.id.fuli_1_3);
            fuli4 = (TextView) rootView.findViewById(R.id.fuli_4);
            fuli5 = (TextView) rootView.findViewById(R.id.fuli_5);
            fuli6 = (TextView) rootView.findViewById(R.id.fuli_6);
            fuli46 = (LinearLayout) rootView.findViewById(R.id.fuli_4_6);
            creditPrice = (TextView) rootView.findViewById(R.id.credit_price);
            personNumber = (TextView) rootView.findViewById(R.id.person_number);
            partLayout01 = (LinearLayout) rootView.findViewById(R.id.part_layout_01);
            workTime = (TextView) rootView.findViewById(R.id.work_time);
            partLayout02 = (LinearLayout) rootView.findViewById(R.id.part_layout_02);
            jobContains = (LinearLayout) rootView.findViewById(R.id.job_contains);
        }
    }
}
