/*
 * Shows job postings as RecyclerView rows, one for each ResumeManageBean.DataBean in the inherited
 * list, with title, pay, location, experience and education. onCreateViewHolder builds every row
 * from a single layout. bindView fills the row from the list entry at that index. Tapping the
 * row's container opens ResumeDownloadListActivity for that posting, passing its id and title as
 * the "id" and "position" extras.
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
import com.lc.working.company.activity.ResumeDownloadListActivity;
import com.lc.working.company.bean.ResumeManageBean;

import java.util.List;

public class ResumeDownloadAdapter extends EAdapter<ResumeManageBean.DataBean, ResumeDownloadAdapter.ViewHolder> {
    public ResumeDownloadAdapter(Activity activity, List<ResumeManageBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_resume_download));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getPosition_title());
        // Pay normally shows as "min-max". The one exception is a compensation_min equal to the
        // exact string "20001", which shows alone with 以上 ("and above") after it. This is string
        // equality, so a value such as "20001.00" falls through to the range form.
        // compensation_min must not be null.
        if (list.get(position).getCompensation_min().equals("20001")) {
            holder.price.setText(list.get(position).getCompensation_min() + "以上");
        } else {
            holder.price.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max());
        }
        // City and area are joined with a bar, so city "A" and area "B" become "A|B".
        holder.area.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.year.setText(list.get(position).getExperience());
        holder.education.setText(list.get(position).getEducation());

        // Each bind attaches a fresh listener, replacing the one left on a recycled row. The
        // position is captured when the row is bound, and the list entry is read only when the row
        // is tapped.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ResumeDownloadListActivity.class)
                        .putExtra("id", list.get(position).getId())
                        .putExtra("position", list.get(position).getPosition_title()));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView name, price, area, year, education;
        protected LinearLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Looks up each child view once per holder, so every later bind reuses these references.
         */
        private void initView(View rootView) {
            name = rootView.findViewById(R.id.item_name);
            price = rootView.findViewById(R.id.item_price);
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
