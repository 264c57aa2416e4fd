/*
 * Lists the project-experience entries of one resume, each row showing the period and project
 * name. Tapping the row body opens UserAddProjectExpActivity with project_id and resume_id. The
 * delete control sends ProjectExpDelPost and drops the entry from list once the server reports
 * success. resume_id starts empty and is read at click time, so setResume_id has to run before
 * rows are tapped. getID joins all entry ids for the caller.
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
import com.lc.working.user.activity.UserAddProjectExpActivity;
import com.lc.working.user.bean.ProjectExpListBean;
import com.lc.working.user.conn.ProjectExpDelPost;
import com.lc.working.view.MyRecyclerViewItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class UserProjectExpAdapter extends EAdapter<ProjectExpListBean.DataBean, UserProjectExpAdapter.ViewHolder> {

    /**
     * Read at tap time rather than bind time, so setting it later still reaches rows already
     * shown.
     */
    public String resume_id = "";

    public UserProjectExpAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_project_exp));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // The period reads start-end, e.g. start 2016 and end 2018 give "2016-2018".
        holder.expTime.setText(list.get(position).getStart_time() + "-" + list.get(position).getEnd_time());
        // The project name goes into the widget named expPosition; this row has no company field.
        holder.expPosition.setText(list.get(position).getProject_name());

        /*开始编辑*/
        holder.expContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the whole-list redraw after a delete
                // rebinds rows so positions stay current.
                startActivity(new Intent(activity, UserAddProjectExpActivity.class)
                        .putExtra("project_id", list.get(position).getId())
                        .putExtra("resume_id", resume_id));
            }
        });

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is removed locally only after the server reports success, using the
                // entry taken at click time.
                final ProjectExpListBean.DataBean item = list.get(position);
                // Sends the entry's id with the current resume_id; execute below starts the
                // request on activity.
                ProjectExpDelPost projectExpDelPost = new ProjectExpDelPost(item.getId(), resume_id, new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        showToast(s);
                        // Removes the clicked entry and redraws the whole list so every row is
                        // rebound with fresh positions.
                        list.remove(item);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        // Failure shows the server's toast text and leaves list and rows
                        // untouched.
                        showToast(toast);
                    }
                });
                projectExpDelPost.execute(activity);
            }
        });
        // reset every element
        holder.recyclerViewItem.reset();
    }

    /**
     * Sets the resume id that every later edit and delete tap sends.
     */
    public void setResume_id(String resume_id) {
        this.resume_id = resume_id;
    }

    /**
     * Joins every entry id in list order with commas, e.g. ids 4 and 11 give "4,11"; an empty list
     * returns "".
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
     * Row widgets: recyclerViewItem wraps the row as scroll_item and is reset on each bind, and
     * click is the delete control.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 时间
         */
        protected TextView expTime;
        /**
         * 项目
         */
        protected TextView expPosition;
        /**
         * 介绍
         */
        protected RelativeLayout expContainer;
        public MyRecyclerViewItem recyclerViewItem;
        /**
         * 点击删除
         */
        public LinearLayout click;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            expTime = (TextView) rootView.findViewById(R.id.exp_time);
            expPosition = (TextView) rootView.findViewById(R.id.exp_position);
            expContainer = (RelativeLayout) rootView.findViewById(R.id.exp_container);
            click = (LinearLayout) rootView.findViewById(R.id.click);
            recyclerViewItem = (MyRecyclerViewItem) rootView.findViewById(R.id.scroll_item);
        }
    }
}
