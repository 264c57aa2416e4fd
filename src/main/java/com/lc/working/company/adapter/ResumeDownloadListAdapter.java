/*
 * Shows one row for each person entry (ResumeManageDetailBean.DataBean): avatar, name, sex,
 * expected pay, position, address, work time and education. The constructor receives a posting id
 * and a posting name, and they stay fixed for the adapter's life. They are never displayed.
 * Instead they are forwarded, along with the tapped entry's id, resume_id and name, when a row
 * opens ResumeDownloadDetailActivity.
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
import com.lc.working.company.activity.ResumeDownloadDetailActivity;
import com.lc.working.company.bean.ResumeManageDetailBean;

import java.util.List;

public class ResumeDownloadListAdapter extends EAdapter<ResumeManageDetailBean.DataBean, ResumeDownloadListAdapter.ViewHolder> {

    /**
     * Identify the posting this list belongs to. They are used only as the "position_id" and
     * "position" extras on click.
     */
    private String position_id, position_name;

    public ResumeDownloadListAdapter(Activity activity, List<ResumeManageDetailBean.DataBean> list, String position_id, String position_name) {
        super(activity, list);
        this.position_id = position_id;
        this.position_name = position_name;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_resume_list));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The avatar value is appended to a fixed host prefix, so it must be a path on that host,
        // such as "/a.png", not a full URL.
        holder.avatar.setImageURI("http://jobsite.example" + list.get(position).getAvatar());
        holder.name.setText(list.get(position).getName());
        // Only the exact string "1" shows 男 (male). Every other value, including an empty one,
        // shows 女 (female).
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setText("男");
        } else {
            holder.sex.setText("女");
        }
        // A path of "1" selects a rate format, sort_money then 元/ then period: "150" and "天" give
        // "150元/天". Any other path shows the money_min/money_max range. In that case a money_min
        // of exactly "20001" is shown alone with 以上 appended.
        if (list.get(position).getPath().equals("1")) {
            holder.price.setText(list.get(position).getSort_money() + "元/" + list.get(position).getPeriod());
        } else {
            // There is no currency sign here, so min "3000" and max "5000" show as "3000-5000".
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

        // The "position" extra carries the posting name held by this adapter, not the row's own
        // position field. The row's index is used only to read the entry when the row is tapped.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ResumeDownloadDetailActivity.class)
                        .putExtra("id", list.get(position).getId())
                        .putExtra("resume_id", list.get(position).getResume_id())
                        .putExtra("name", list.get(position).getName())
                        .putExtra("position", position_name)
                        .putExtra("position_id", position_id));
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
         * Finds every child by id once, when the holder is created. The state and link views are
         * looked up here as well, because the layout is shared with the other person-row adapters.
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
