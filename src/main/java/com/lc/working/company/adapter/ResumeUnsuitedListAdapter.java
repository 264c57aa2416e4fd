/*
 * Binds candidate resume entries into company_item_resume_list rows with avatar, name, sex, pay,
 * job, address, work time and education. Tapping a row's content area opens
 * ResumeUnsuitedDetailActivity and passes only the entry's resume id. The row-filling rules match
 * ResumePendtingListAdapter; the two differ only in their constructor arguments and in what a tap
 * sends.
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
import com.lc.working.company.activity.ResumeUnsuitedDetailActivity;
import com.lc.working.company.bean.ResumeManageDetailBean;

import java.util.List;

/**
 * Items are ResumeManageDetailBean.DataBean entries, the same bean the pending list uses.
 */
public class ResumeUnsuitedListAdapter extends EAdapter<ResumeManageDetailBean.DataBean, ResumeUnsuitedListAdapter.ViewHolder> {

    public ResumeUnsuitedListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ResumeUnsuitedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResumeUnsuitedListAdapter.ViewHolder(uiUtil.loadView(R.layout.company_item_resume_list));
    }

    @Override
    public void bindView(ResumeUnsuitedListAdapter.ViewHolder holder, final int position) {
        // getAvatar is appended to a fixed base address to form the image URI.
        holder.avatar.setImageURI("http://jobs.example" + list.get(position).getAvatar());
        holder.name.setText(list.get(position).getName());
        // Any value other than "1" shows the female label, and getSex must not be null.
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setText("男");
        } else {
            holder.sex.setText("女");
        }
        // A path of "1" shows sort_money per period, e.g. "80" and "天" give "80元/天". Any other
        // path falls through to the min-max range below.
        if (list.get(position).getPath().equals("1")) {
            holder.price.setText(list.get(position).getSort_money() + "元/" + list.get(position).getPeriod());
        } else {
            // A money_min of exactly "20001" shows as "20001以上" with no max. Otherwise it shows
            // "min-max", e.g. "4000-6000".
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

        // The bound index is final and the entry is looked up when the row is tapped. Unlike the
        // pending list, no id, name or position data is sent, only "resume_id".
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ResumeUnsuitedDetailActivity.class)
                        .putExtra("resume_id", list.get(position).getResume_id()));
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
     * Holds the child views of one company_item_resume_list row, each found by id when the row is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView state;
        protected SimpleDraweeView avatar;
        protected TextView name;
        protected TextView sex;
        protected ImageView link;
        protected TextView price;
        protected TextView work;
        protected TextView area;
        protected TextView year;
        protected TextView education;
        protected LinearLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            state = (ImageView) view.findViewById(R.id.item_state);
            avatar = (SimpleDraweeView) view.findViewById(R.id.item_avatar);
            name = (TextView) view.findViewById(R.id.item_name);
            sex = (TextView) view.findViewById(R.id.item_sex);
            link = (ImageView) view.findViewById(R.id.item_link);
            price = (TextView) view.findViewById(R.id.item_price);
            work = (TextView) view.findViewById(R.id.item_work);
            area = (TextView) view.findViewById(R.id.item_area);
            year = (TextView) view.findViewById(R.id.item_year);
            education = (TextView) view.findViewById(R.id.item_education);
            jobContains = (LinearLayout) view.findViewById(R.id.job_contains);
        }
    }
}
