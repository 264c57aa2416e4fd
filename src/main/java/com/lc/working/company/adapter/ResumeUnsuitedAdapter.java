/*
 * Binds job-position summaries into company_item_resume_unsuited rows, each showing a title, a
 * salary, how many candidates were marked unsuitable, the city and area, and the experience and
 * education required. Tapping a row's content area opens ResumeUnsuitedListActivity with only that
 * summary's id.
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
import com.lc.working.company.activity.ResumeUnsuitedListActivity;
import com.lc.working.company.bean.ResumeManageBean;

import java.util.List;

/**
 * Items are ResumeManageBean.DataBean summaries, one per position rather than one per candidate.
 */
public class ResumeUnsuitedAdapter extends EAdapter<ResumeManageBean.DataBean, ResumeUnsuitedAdapter.ViewHolder>{

    public ResumeUnsuitedAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ResumeUnsuitedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResumeUnsuitedAdapter.ViewHolder(uiUtil.loadView(R.layout.company_item_resume_unsuited));
    }

    @Override
    public void bindView(ResumeUnsuitedAdapter.ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getPosition_title());
        // A compensation_min of exactly "20001" is shown open-ended as "￥20001以上". Otherwise min
        // "3000" and max "5000" give "￥3000-5000".
        if (list.get(position).getCompensation_min().equals("20001")) {
            holder.price.setText("￥" + list.get(position).getCompensation_min() + "以上");
        } else {
            holder.price.setText("￥" + list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max());
        }
        // The range is written first and a non-empty unit then overwrites it with price per unit,
        // e.g. price "100" and unit "小时" give "￥100/小时". The range therefore stays only when unit
        // is "", and getUnit must not be null or equals throws.
        if (!list.get(position).getUnit().equals("")) {
            holder.price.setText("￥" + list.get(position).getPrice() + "/" + list.get(position).getUnit());
        }
        // e.g. number "3" gives "3人不合适", the count of candidates judged unsuitable.
        holder.number.setText(list.get(position).getNumber() + "人不合适");
        // City and area are joined with "|", e.g. "A|B".
        holder.area.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.year.setText(list.get(position).getExperience());
        holder.education.setText(list.get(position).getEducation());

        // position is final, so the entry's id is read from the list at tap time; it is the only
        // extra the next screen receives.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ResumeUnsuitedListActivity.class)
                        .putExtra("id", list.get(position).getId()));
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

    /**
     * Holds the child views of one company_item_resume_unsuited row, each found by id when the row
     * is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView name;
        protected TextView price;
        protected TextView number;
        protected TextView area;
        protected TextView year;
        protected TextView education;
        protected LinearLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            name = (TextView) view.findViewById(R.id.item_name);
            price = (TextView) view.findViewById(R.id.item_price);
            number = (TextView) view.findViewById(R.id.item_number);
            area = (TextView) view.findViewById(R.id.item_area);
            year = (TextView) view.findViewById(R.id.item_year);
            education = (TextView) view.findViewById(R.id.item_education);
            jobContains = (LinearLayout) view.findViewById(R.id.job_contains);
        }
    }
}
