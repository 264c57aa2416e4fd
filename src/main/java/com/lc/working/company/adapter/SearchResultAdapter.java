/*
 * Binds search results of type RecommendListBean.DataBean into company_item_resume_list rows
 * showing avatar, name, sex, pay, job, address, work time and education. Tapping a row's content
 * area opens ResumeDetailActivity and passes the entry's ids along with every displayed field as
 * string extras. The detail screen therefore receives the row's summary without needing a position
 * id, which is sent as "". Child views are looked up once in the ViewHolder and filled on each
 * bind.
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
import com.lc.working.company.activity.ResumeDetailActivity;
import com.lc.working.company.bean.RecommendListBean;

import java.util.List;

public class SearchResultAdapter extends EAdapter<RecommendListBean.DataBean, SearchResultAdapter.ViewHolder> {

    public SearchResultAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public SearchResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultAdapter.ViewHolder(uiUtil.loadView(R.layout.company_item_resume_list));
    }

    @Override
    public void bindView(SearchResultAdapter.ViewHolder holder, final int position) {
        // getAvatar is appended to a fixed base address to form the image URI.
        holder.avatar.setImageURI("http://jobs.example" + list.get(position).getAvatar());
        holder.name.setText(list.get(position).getName());
        // Only "1" and "2" set a label. Any other value leaves the sex view's text as it was, and
        // getSex must not be null.
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setText("男");
        } else if (list.get(position).getSex().equals("2")){
            holder.sex.setText("女");
        }
        // A path of "1" shows sort_money per period, e.g. "200" and "天" give "200元/天". Any other
        // path shows a range.
        if (list.get(position).getPath().equals("1")) {
            holder.price.setText(list.get(position).getSort_money() + "元/" + list.get(position).getPeriod());
        } else {
            // A money_min of exactly "20001" shows as "20001以上" with no max. Otherwise min "6000"
            // and max "9000" give "6000-9000".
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

        // The entry at the final bound index is read when the row is tapped. Its getId goes into
        // the "resume_id" extra, and the "price" extra is always "min-max", even for path "1" rows
        // whose row text shows the per-period amount.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ResumeDetailActivity.class)
                        .putExtra("resume_id", list.get(position).getId())
                        .putExtra("member_id", list.get(position).getMember_id())
                        .putExtra("position_id", "")
                        .putExtra("avatar", list.get(position).getAvatar())
                        .putExtra("name", list.get(position).getName())
                        .putExtra("sex", list.get(position).getSex())
                        .putExtra("price", list.get(position).getMoney_min() + "-" + list.get(position).getMoney_max())
                        .putExtra("position", list.get(position).getPosition())
                        .putExtra("area", list.get(position).getAddress())
                        .putExtra("year", list.get(position).getWork_time())
                        .putExtra("education", list.get(position).getEducation()));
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
