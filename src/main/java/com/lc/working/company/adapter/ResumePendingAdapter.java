/*
 * Shows job postings with an applicant count per row, each built from a ResumeManageBean.DataBean.
 * Tapping a row opens ResumePendingListActivity with the posting's id and title. bindView first
 * builds the pay text from the compensation range, then lets a non-empty unit replace it with a
 * per-unit price.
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
import com.lc.working.company.activity.ResumePendingListActivity;
import com.lc.working.company.bean.ResumeManageBean;

import java.util.List;

public class ResumePendingAdapter extends EAdapter<ResumeManageBean.DataBean, ResumePendingAdapter.ViewHolder> {
    public ResumePendingAdapter(Activity activity, List<ResumeManageBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the pending layout and the same holder type.
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_resume_pending));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getPosition_title());
        // Exactly "20001" shows "￥20001以上". Every other value shows "￥min-max", so "4000" and
        // "6000" give "￥4000-6000". The comparison is string equality on a value that must not be
        // null.
        if (list.get(position).getCompensation_min().equals("20001")) {
            holder.price.setText("￥" + list.get(position).getCompensation_min() + "以上");
        } else {
            holder.price.setText("￥" + list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max());
        }
        // This must stay after the range branch, because the later setText wins. A posting with
        // unit "天" and price "200" shows "￥200/天" whatever its range. An empty unit keeps the
        // range text, and getUnit() must not return null.
        if (!list.get(position).getUnit().equals("")) {
            holder.price.setText("￥" + list.get(position).getPrice() + "/" + list.get(position).getUnit());
        }
        // The count is followed by 人应聘, so "12" becomes "12人应聘".
        holder.number.setText(list.get(position).getNumber() + "人应聘");
        holder.area.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.year.setText(list.get(position).getExperience());
        holder.education.setText(list.get(position).getEducation());

        // The listener is replaced on each bind. The title is forwarded as the "position" extra
        // alongside the posting id.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ResumePendingListActivity.class)
                        .putExtra("id", list.get(position).getId())
                        .putExtra("position", list.get(position).getPosition_title()));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView name, price, area, year, education, number;
        protected LinearLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Looks up each child once per holder. item_number is the view that shows the applicant
         * count.
         */
        private void initView(View rootView) {
            name = rootView.findViewById(R.id.item_name);
            price = rootView.findViewById(R.id.item_price);
            number = rootView.findViewById(R.id.item_number);
            area = rootView.findViewById(R.id.item_area);
            year = rootView.findViewById(R.id.item_year);
            education = rootView.findViewById(R.id.item_education);
            jobContains = rootView.findViewById(R.id.job_contains);
        }

    }

    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
