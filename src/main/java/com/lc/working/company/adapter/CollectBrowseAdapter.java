/*
 * Binds CollectBrowseBean.Data records into resume rows for a RecyclerView and works in one of two
 * modes chosen by isChose. In normal mode a tap on a row opens ResumeDetailActivity with the
 * record's fields as extras. In choose mode the row and its ChoseCheck toggle the record's isChose
 * flag instead. The flags live on the list items themselves, so bindView, choseAll, isChoseAll and
 * getChoseResumeId all read or write the same shared state. getChoseResumeId turns the flagged
 * items into a comma-joined id string, and mode changes go through isChose(boolean), which rebinds
 * every row.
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
import com.lc.working.company.bean.CollectBrowseBean;
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class CollectBrowseAdapter extends EAdapter<CollectBrowseBean.Data, CollectBrowseAdapter.ViewHolder> {
    /**
     * Choose-mode switch. It is read at bind time to show or hide the check box and at click time
     * to pick between toggling and navigating, so a change needs a full rebind, as
     * isChose(boolean) does.
     */
    private boolean isChose;

    public CollectBrowseAdapter(Activity activity, List list, boolean isChose) {
        super(activity, list);
        this.isChose = isChose;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.company_item_collect_browse));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        // The stored avatar is a path relative to a fixed host, so it is appended to that prefix
        // to form the image URI.
        holder.avatar.setImageURI("http://jobs-host.example" + list.get(position).getAvatar());
        holder.name.setText(list.get(position).getName());
        // Only the exact string "1" shows the male label; any other value, including an empty one,
        // shows the female label. getSex() must not return null, since equals is called on it.
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setText("男");
        } else {
            holder.sex.setText("女");
        }
        // Path "1" rows show one amount per period, e.g. sort money 150 and period X give
        // "150元/X"; every other path shows a salary range.
        if (list.get(position).getPath().equals("1")) {
            holder.price.setText(list.get(position).getSort_money() + "元/" + list.get(position).getPeriod());
        } else {
            // A minimum of exactly "20001" is shown open-ended as "20001以上" without reading the
            // maximum; otherwise the bounds are joined with a dash, e.g. 5000 and 8000 give
            // "5000-8000".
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
        // Visibility and check state are set on every bind because holders are recycled and would
        // otherwise keep an earlier row's state.
        holder.choseCheck.setVisibility(isChose ? View.VISIBLE : View.GONE);
        holder.choseCheck.setCheck(list.get(position).isChose);
        // position is captured at bind time. After notifyItemChanged the row is rebound and gets a
        // new listener for its current position.
        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In choose mode a row tap only flips the flag and rebinds the row. Unlike the
                // check-box listener, it makes no onItemClickedListener call.
                if (isChose) {
                    list.get(position).isChose = !list.get(position).isChose;
                    notifyItemChanged(position);
                } else {
                    // The price extra is built from the min and max fields whatever the path,
                    // position_id is passed empty, and path is passed as a string.
                    activity.startActivity(new Intent(activity, ResumeDetailActivity.class)
                            .putExtra("resume_id", list.get(position).getResume_id())
                            .putExtra("member_id", list.get(position).getMember_id())
                            .putExtra("position_id", "")
                            .putExtra("avatar", list.get(position).getAvatar())
                            .putExtra("name", list.get(position).getName())
                            .putExtra("sex", list.get(position).getSex())
                            .putExtra("price", list.get(position).getMoney_min() + "-" + list.get(position).getMoney_max())
                            .putExtra("position", list.get(position).getPosition())
                            .putExtra("area", list.get(position).getAddress())
                            .putExtra("year", list.get(position).getWork_time())
                            .putExtra("path", list.get(position).getPath() + "")
                            .putExtra("education", list.get(position).getEducation())
                    );
                }
            }
        });
        holder.choseCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled first, so isChoseAll sees the new state. The listener then
                // gets 1 when every item is chosen and 2 otherwise. It is called without a null
                // check, so it must be set before the box is tapped.
                list.get(position).isChose = !list.get(position).isChose;
                notifyItemChanged(position);

                if (isChoseAll()) {
                    onItemClickedListener.onItemClicked(1);
                } else {
                    onItemClickedListener.onItemClicked(2);
                }
            }
        });
    }

    /**
     * Caches the row views, found once in initView, so bindView can set them without repeated
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ChoseCheck choseCheck;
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

        private void initView(View rootView) {
            choseCheck = (ChoseCheck) rootView.findViewById(R.id.chose_check);
            state = (ImageView) rootView.findViewById(R.id.item_state);
            avatar = (SimpleDraweeView) rootView.findViewById(R.id.item_avatar);
            name = (TextView) rootView.findViewById(R.id.item_name);
            sex = (TextView) rootView.findViewById(R.id.item_sex);
            link = (ImageView) rootView.findViewById(R.id.item_link);
            price = (TextView) rootView.findViewById(R.id.item_price);
            work = (TextView) rootView.findViewById(R.id.item_work);
            area = (TextView) rootView.findViewById(R.id.item_area);
            year = (TextView) rootView.findViewById(R.id.item_year);
            education = (TextView) rootView.findViewById(R.id.item_education);
            jobContains = (LinearLayout) rootView.findViewById(R.id.job_contains);
        }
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
     * Returns true only if every item's flag is set. An empty list counts as all chosen, since the
     * loop finds no unset flag.
     */
    private boolean isChoseAll() {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isChose) {
                return false;
            }
        }

        return true;
    }

    /**
     * Switches mode and rebinds all rows, so every check box's visibility and every tap branch
     * follow the new value.
     */
    public void isChose(boolean isChose) {
        this.isChose = isChose;
        notifyDataSetChanged();
    }

    /**
     * Sets every item's flag to the same value and rebinds all rows; it makes no
     * onItemClickedListener call.
     */
    public void choseAll(boolean isChecked) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = isChecked;
        }

        notifyDataSetChanged();
    }

    /**
     * Joins the resume ids of flagged items in list order with commas, e.g. chosen ids 12 and 40
     * give "12,40". Returns an empty string when nothing is chosen.
     */
    public String getChoseResumeId() {
        String resumeIds = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChose) {
                if (resumeIds.equals("")) {
                    resumeIds += list.get(i).getResume_id();
                } else {
                    resumeIds += "," + list.get(i).getResume_id();
                }
            }
        }

        return resumeIds;
    }
}
