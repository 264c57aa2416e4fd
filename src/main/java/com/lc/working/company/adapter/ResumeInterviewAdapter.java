/*
 * Shows job postings with an interview count per row, each built from a ResumeManageBean.DataBean
 * in the inherited list. bindView sets the pay text in two steps, then fills in the count,
 * location, experience and education. Tapping a row opens ResumeInterviewListActivity with only
 * the posting id.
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
import com.lc.working.company.activity.ResumeInterviewListActivity;
import com.lc.working.company.bean.ResumeManageBean;

import java.util.List;

public class ResumeInterviewAdapter extends EAdapter<ResumeManageBean.DataBean, ResumeInterviewAdapter.ViewHolder> {

    public ResumeInterviewAdapter(Activity activity, List<ResumeManageBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_resume_interview));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getPosition_title());
        // This check uses contains, not equals. Any compensation_min that holds "20001" as a
        // substring, such as "120001", shows the fixed text 2万元以上. Every other value shows
        // "￥min-max", so "3000" and "5000" give "￥3000-5000".
        if (list.get(position).getCompensation_min().contains("20001")) {
            holder.price.setText("2万元以上");
        } else {
            holder.price.setText("￥" + list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max());
        }
        // This runs after the range text is set, so a non-empty unit replaces it: price "80" with
        // unit "时" ends up as "￥80/时". An empty unit keeps the range text. getUnit() must not
        // return null.
        if (!list.get(position).getUnit().equals("")) {
            holder.price.setText("￥" + list.get(position).getPrice() + "/" + list.get(position).getUnit());
        }
        // The count is followed by 人面试, so "3" becomes "3人面试".
        holder.number.setText(list.get(position).getNumber() + "人面试");
        holder.area.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.year.setText(list.get(position).getExperience());
        holder.education.setText(list.get(position).getEducation());

        // Only the posting id goes to the next screen; no title extra is sent from this list.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ResumeInterviewListActivity.class)
                        .putExtra("id", list.get(position).getId()));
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
         * Binds each field to its child view once per holder. item_number is the view that shows
         * the interview count.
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
