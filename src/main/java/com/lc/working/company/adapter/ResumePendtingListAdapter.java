/*
 * Binds the resume entries received for one job position into rows showing avatar, name, sex, pay,
 * job, address, work time and education, using the company_item_resume_list layout. The
 * constructor keeps the position id and name; rows don't display them, but every tap sends them to
 * ResumePendingDetailActivity together with the entry's id, resume id and name. The ViewHolder
 * looks up its child views once, so bindView only writes values into them.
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
import com.lc.working.company.activity.ResumePendingDetailActivity;
import com.lc.working.company.bean.ResumeManageDetailBean;

import java.util.List;

public class ResumePendtingListAdapter extends EAdapter<ResumeManageDetailBean.DataBean, ResumePendtingListAdapter.ViewHolder> {
    /**
     * Sent unchanged to the detail screen as the "position_id" extra; position_name is sent as the
     * "position" extra.
     */
    private String position_id;
    private String position_name;

    /**
     * The raw list goes to EAdapter, which types its items as ResumeManageDetailBean.DataBean, and
     * the last argument is the position's name, not a row index.
     */
    public ResumePendtingListAdapter(Activity activity, List list, String position_id, String position) {
        super(activity, list);
        this.position_id = position_id;
        this.position_name = position;
    }

    @Override
    public ResumePendtingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_resume_list));
    }

    @Override
    public void bindView(ResumePendtingListAdapter.ViewHolder holder, final int position) {
        // getAvatar is appended to a fixed base address to form the image URI, so it is expected
        // to hold a path.
        holder.avatar.setImageURI("http://jobs.example" + list.get(position).getAvatar());
        holder.name.setText(list.get(position).getName());
        // Any sex value other than "1" shows the female label, and getSex must not be null or
        // equals throws.
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setText("男");
        } else {
            holder.sex.setText("女");
        }
        // A path of "1" shows one amount per period, e.g. sort_money "150" and period "天" give
        // "150元/天". Any other path shows a monthly-style range.
        if (list.get(position).getPath().equals("1")) {
            holder.price.setText(list.get(position).getSort_money() + "元/" + list.get(position).getPeriod());
        } else {
            // A money_min of exactly "20001" is shown open-ended as "20001以上" and money_max is
            // ignored. Otherwise min "5000" and max "8000" give "5000-8000".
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

        // position is final, so the listener fetches the entry from the current list at the bound
        // index only when the row is tapped.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ResumePendingDetailActivity.class)
                        .putExtra("id", list.get(position).getId())
                        .putExtra("resume_id", list.get(position).getResume_id())
                        .putExtra("name", list.get(position).getName())
                        .putExtra("position", position_name)
                        .putExtra("position_id", position_id));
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
