/*
 * Shows one row for each person entry (ResumeManageDetailBean.DataBean) in the shared person-row
 * layout: avatar, name, sex, pay, position, address, work time and education. Rows render exactly
 * as in ResumeDownloadListAdapter. This adapter holds no posting context, though, so tapping a row
 * opens ResumeInterviewDetailActivity with the entry's resume_id as its only extra.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.company.activity.ResumeInterviewDetailActivity;
import com.lc.working.company.bean.ResumeManageDetailBean;

import java.util.List;

public class ResumeInterviewListAdapter extends EAdapter<ResumeManageDetailBean.DataBean, ResumeInterviewListAdapter.ViewHolder> {
    public ResumeInterviewListAdapter(Activity activity, List<ResumeManageDetailBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses company_item_resume_list, the same layout as the download lists, so the holder
        // looks up the same set of ids.
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_resume_list));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The avatar value goes after a fixed host prefix, so it must be a path on that host, not
        // a full URL.
        holder.avatar.setImageURI("http://jobsite.example" + list.get(position).getAvatar());
        holder.name.setText(list.get(position).getName());
        // Exactly "1" gives 男; every other value gives 女.
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setText("男");
        } else {
            holder.sex.setText("女");
        }
        // A path of "1" shows a per-period rate: sort_money "200" with period "天" gives "200元/天".
        // Any other path uses the money range. There, a money_min of exactly "20001" shows as
        // "20001以上", and any other min shows as "min-max" with no currency sign.
        if (list.get(position).getPath().equals("1")) {
            holder.price.setText(list.get(position).getSort_money() + "元/" + list.get(position).getPeriod());
        } else {
            if (list.get(position).getMoney_min().equals("20001")) {
                holder.price.setText(list.get(position).getMoney_min() + "以上");
            } else {
                holder.price.setText(list.get(position).getMoney_min() + "-" + list.get(position).getMoney_max());
            }
        }
        holder.work.setText(list.get(position).getPosition());
        holder.area.setText(list.get(position).getAddress());
        holder.year.setText(list.get(position).getWork_time());
        holder.education.setText(list.get(position).getEducation());

        // The row's position is captured at bind time, and list.get(position) is read only when
        // the row is tapped. Each bind replaces the listener on a recycled row.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resume_id is the only extra sent. The entry's id and name are not passed to the
                // detail screen from here.
                activity.startActivity(new Intent(activity, ResumeInterviewDetailActivity.class)
                        .putExtra("resume_id", list.get(position).getResume_id()));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView name, price, area, year, education, sex, work;
        protected SimpleDraweeView avatar;
        protected ImageView state, link;
        protected LinearLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Runs once per holder, so bindView only sets content and never searches the view tree.
         */
        private void initView(View rootView) {
            state = rootView.findViewById(R.id.item_state);
            avatar = rootView.findViewById(R.id.item_avatar);
            name = rootView.findViewById(R.id.item_name);
            sex = rootView.findViewById(R.id.item_sex);
            link = rootView.findViewById(R.id.item_link);
            price = rootView.findViewById(R.id.item_price);
            work = rootView.findViewById(R.id.item_work);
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
