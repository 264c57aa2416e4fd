/*
 * Lists the work-experience entries of one resume, each row showing the period, company and
 * position. Tapping the row body opens UserAddJobExpActivity with the entry id and resume_id. The
 * delete control sends JobExpDelPost and drops the entry from list only once the server reports
 * success. resume_id starts empty and is read at click time, so setResume_id has to run before
 * rows are tapped for the right resume to be sent. getID joins all entry ids for the caller.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.UserAddJobExpActivity;
import com.lc.working.user.bean.JobExpListBean;
import com.lc.working.user.conn.JobExpDelPost;
import com.lc.working.view.MyRecyclerViewItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class UserJobExpAdapter extends EAdapter<JobExpListBean.DataBean, UserJobExpAdapter.ViewHolder> {


    /**
     * Read when a row is tapped, not when it is bound, so a later setResume_id also reaches rows
     * already on screen.
     */
    public String resume_id = "";

    public UserJobExpAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_job_exp));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // The period reads start-end, e.g. start 2015 and end 2017 give "2015-2017".
        holder.expTime.setText(list.get(position).getStart_time() + "-" + list.get(position).getEnd_time());
        holder.expCom.setText(list.get(position).getCompany_name());
        holder.expPosition.setText(list.get(position).getPosition_name());
        /*开始编辑*/
        holder.expContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position used here is the one captured at bind time; after a delete,
                // notifyDataSetChanged rebinds rows, so taps keep matching their entries.
                startActivity(new Intent(activity, UserAddJobExpActivity.class)
                        .putExtra("experience_id", list.get(position).getId())
                        .putExtra("resume_id", resume_id));
            }
        });

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is taken at click time; the row is removed locally only
                // after the server reports success.
                final JobExpListBean.DataBean item = list.get(position);
                // Sends the entry's id with the current resume_id; execute below starts the
                // request on activity.
                JobExpDelPost jobExpDelPost = new JobExpDelPost(item.getId(), resume_id, new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        showToast(s);
                        // Removes the clicked entry and redraws the whole list, which rebinds
                        // every row with fresh positions.
                        list.remove(item);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        // On failure the server's toast text is shown and list and its rows stay
                        // unchanged.
                        showToast(toast);
                    }
                });
                jobExpDelPost.execute(activity);
            }
        });
        // reset every element
        holder.recyclerViewItem.reset();
    }

    /**
     * Joins every entry id in list order with commas, e.g. ids 3, 7 and 9 give "3,7,9"; an empty
     * list returns "".
     */
    public String getID() {
        String id = "";
        for (int i = 0; i < list.size(); i++) {
            if (id.equals("")) {
                id = list.get(i).getId();
            } else {
                id = id + "," + list.get(i).getId();
            }
        }
        return id;
    }

    /**
     * Sets the resume id that every later edit and delete tap sends.
     */
    public void setResume_id(String resume_id) {
        this.resume_id = resume_id;
    }

    /**
     * Row widgets: recyclerViewItem wraps the row as scroll_item and is reset on each bind, and
     * click is the delete control.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 时间
         */
        protected TextView expTime;
        /**
         * 公司
         */
        protected TextView expCom;
        /**
         * 职位
         */
        protected TextView expPosition;
        /**
         * 介绍
         */
        protected RelativeLayout expContainer;
        public MyRecyclerViewItem recyclerViewItem;
        /**
         *点击删除
         */
        public LinearLayout click;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            recyclerViewItem = (MyRecyclerViewItem) rootView.findViewById(R.id.scroll_item);
            expTime = (TextView) rootView.findViewById(R.id.exp_time);
            expCom = (TextView) rootView.findViewById(R.id.exp_com);
            expPosition = (TextView) rootView.findViewById(R.id.exp_position);
            expContainer = (RelativeLayout) rootView.findViewById(R.id.exp_container);
            click = (LinearLayout) rootView.findViewById(R.id.click);
        }
    }
}
