/*
 * Shows a resume's education entries as rows, each with the time span, school name, and degree
 * plus specialty. Tapping a row opens UserAddEduBackActivity with that entry's id and resume_id.
 * Tapping the row's click area sends an EducationDelPost, and only a successful reply removes the
 * entry locally and redraws the list. resume_id must be set through setResume_id before a row is
 * tapped, or the edit screen receives the empty default. getID returns every entry's id as one
 * comma-separated string.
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
import com.lc.working.user.activity.UserAddEduBackActivity;
import com.lc.working.user.bean.EducationListBean;
import com.lc.working.user.conn.EducationDelPost;
import com.lc.working.view.MyRecyclerViewItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class UserEduBackgroundAdapter extends EAdapter<EducationListBean.DataBean, UserEduBackgroundAdapter.ViewHolder> {
    /**
     * Defaults to the empty string, so a tap before setResume_id passes "" rather than null as the
     * extra.
     */
    public String resume_id = "";

    public UserEduBackgroundAdapter(Activity activity, List<EducationListBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_edu_back));
    }

    @Override
    public void bindView(ViewHolder viewHolder, final int position) {
        // Start and end are joined with a dash, e.g. start "2010" and end "2014" show "2010-2014".
        viewHolder.expTime.setText(list.get(position).getStart_time() + "-" + list.get(position).getEnd_time());
        viewHolder.schoolName.setText(list.get(position).getSchool_name());
        // Degree and specialty share one text view, separated by six spaces.
        viewHolder.major.setText(list.get(position).getEducation() + "      " + list.get(position).getSpecialty_name());

        viewHolder.expContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up by the position captured at bind time, and its id and
                // resume_id go to the edit screen as extras.
                startActivity(new Intent(activity, UserAddEduBackActivity.class).putExtra("education_id", list.get(position).getId()).putExtra("resume_id", resume_id));
            }
        });

        viewHolder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EducationListBean.DataBean item = list.get(position);
                new EducationDelPost(item.getId(), new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        // On success the third argument s is shown, while the failure path below
                        // shows toast.
                        showToast(s);
                        // The entry tapped is removed by identity, so a later reply cannot remove
                        // a shifted row. notifyDataSetChanged rebinds every row, so each listener
                        // gets the shifted position, which a single-item removal notification
                        // would not do.
                        list.remove(item);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        showToast(toast);
                    }
                }).execute(activity);
            }
        });

        // Runs on every bind, so a holder reused for another entry starts from the item view's
        // reset state.
        viewHolder.recyclerViewItem.reset();
    }

    /**
     * Walks the list in order and puts a comma before every id but the first. Ids 3, 7 and 9 give
     * "3,7,9", and an empty list gives "".
     */
    public String getID() {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (str.equals("")) {
                str += list.get(i).getId();
            } else {
                str += "," + list.get(i).getId();
            }
        }

        return str;
    }

    public void setResume_id(String resume_id) {
        this.resume_id = resume_id;
    }

    /**
     * Holds the views of user_item_edu_back. click is the delete trigger, and recyclerViewItem is
     * the scroll_item view that is reset on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView expTime, schoolName, major;
        protected RelativeLayout expContainer;

        public MyRecyclerViewItem recyclerViewItem;
        public LinearLayout click;

        public ViewHolder(final View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(final View rootView) {
            expTime = ((TextView) rootView.findViewById(R.id.exp_time));
            schoolName = ((TextView) rootView.findViewById(R.id.school_name));
            major = ((TextView) rootView.findViewById(R.id.major));
            expContainer = ((RelativeLayout) rootView.findViewById(R.id.exp_container));
            click = (LinearLayout) rootView.findViewById(R.id.click);
            recyclerViewItem = (MyRecyclerViewItem) rootView.findViewById(R.id.scroll_item);
        }
    }
}
