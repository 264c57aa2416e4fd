/*
 * Shows collected or browsed jobs in user_item_collect_browse rows, with a multi-select mode
 * driven by the isChose flag. Each item's own isChose field holds its selection; the row's check
 * view toggles it, refreshes that row, and reports through onItemClickedListener with 1 when every
 * item is selected and 2 otherwise. Callers switch the mode with isChose(boolean) and set every
 * item at once with choseAll. They read the selected ids as comma-separated strings from getChose
 * (browse ids) or getCollectChose (item ids).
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.JobDetailActivity;
import com.lc.working.user.bean.CollectBrowseBean;
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class CollectBrowseAdapter extends EAdapter<CollectBrowseBean.DataBean, CollectBrowseAdapter.ViewHolder> {

    /**
     * Whether the selection checks are visible; set at construction and by isChose(boolean).
     */
    private boolean isChose;

    public CollectBrowseAdapter(Activity activity, List list, boolean isChose) {
        super(activity, list);
        this.isChose = isChose;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_collect_browse));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {

        holder.itemPositionText.setText(list.get(position).getPosition_title());
        holder.jobArea.setText(list.get(position).getCity() + "|" + list.get(position).getArea());
        holder.jobYear.setText(list.get(position).getExperience());
        holder.jobEducation.setText(list.get(position).getEducation());

        // Path "1" shows price per unit with the yuan sign; any other value shows the compensation
        // range as min-max.
        if (list.get(position).getPath().equals("1")) {
            holder.itemPrice.setText(list.get(position).getPrice() + "元/" + list.get(position).getUnit());

        } else {
            holder.itemPrice.setText(list.get(position).getCompensation_min() + "-" + list.get(position).getCompensation_max());
        }
        holder.comAvatar.setImageURI("http://jobs.example" + list.get(position).getAvatar());
        holder.comText.setText(list.get(position).getName());

        // The check is hidden outside selection mode, but its state is still bound from the item,
        // so it is correct as soon as the mode turns on.
        holder.choseCheck.setVisibility(isChose ? View.VISIBLE : View.GONE);
        holder.choseCheck.setCheck(list.get(position).isChose);

        holder.jobContains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, JobDetailActivity.class).putExtra("position_id",
                        list.get(position).getId()));
            }
        });

        holder.choseCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the item's flag in the shared list, then redraws only this row; the
                // position is the one captured when the row was bound.
                list.get(position).isChose = !list.get(position).isChose;
                notifyItemChanged(position);

                // Codes sent to the listener: 1 means all items are now selected, 2 means at least
                // one is not.
                if (isChoseAll())
                    onItemClickedListener.onItemClicked(1);
                else
                    onItemClickedListener.onItemClicked(2);
            }
        });


    }

    /**
     * Stops at the first unselected item; an empty list counts as all selected and returns true.
     */
    private boolean isChoseAll() {
        boolean isAll = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isChose) {
                isAll = false;
                break;
            }
        }


        return isAll;
    }

    /**
     * Switches selection mode and rebinds every row so the checks appear or disappear.
     */
    public void isChose(boolean bool) {
        this.isChose = bool;

        notifyDataSetChanged();
    }

    /**
     * Sets every item's flag to the same value, e.g. true to select all, then rebinds every row.
     */
    public void choseAll(boolean isChosed) {
        for (int i = 0; i < list.size(); i++)
            list.get(i).isChose = isChosed;

        notifyDataSetChanged();
    }


    /**
     * Joins the browse ids of selected items in list order with commas, e.g. selected browse ids 7
     * and 9 give "7,9"; nothing selected gives an empty string.
     */
    public String getChose() {
        String chose = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChose) {
                if (chose.equals(""))
                    chose = list.get(i).getBrowse_id();
                else
                    chose = chose + "," + list.get(i).getBrowse_id();
            }
        }
        return chose;
    }

    /**
     * Joins selected items the same way as getChose, but uses each selected item's id instead of
     * its browse id.
     */
    public String getCollectChose() {
        String chose = "";

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isChose) {
                if (chose.equals("")) {
                    chose = list.get(i).getId();
                } else {
                    chose = chose + "," + list.get(i).getId();
                }
            }
        }
        return chose;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Selection check, shown only in selection mode.
         */
        protected ChoseCheck choseCheck;
        protected TextView itemPositionText;
        protected TextView itemPrice;
        protected TextView jobArea;
        protected TextView jobYear;
        protected TextView jobEducation;
        protected LinearLayout linearLayout;
        protected SimpleDraweeView comAvatar;
        protected TextView comText;
        protected RelativeLayout jobContains;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            choseCheck = (ChoseCheck) rootView.findViewById(R.id.chose_check);
            itemPositionText = (TextView) rootView.findViewById(R.id.item_position_text);
            itemPrice = (TextView) rootView.findViewById(R.id.item_price);
            jobArea = (TextView) rootView.findViewById(R.id.job_area);
            jobYear = (TextView) rootView.findViewById(R.id.job_year);
            jobEducation = (TextView) rootView.findViewById(R.id.job_education);
            linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);
            comAvatar = (SimpleDraweeView) rootView.findViewById(R.id.com_avatar);
            comText = (TextView) rootView.findViewById(R.id.com_text);
            jobContains = (RelativeLayout) rootView.findViewById(R.id.job_contains);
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

}
