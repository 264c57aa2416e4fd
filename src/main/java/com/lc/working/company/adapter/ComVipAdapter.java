/*
 * Lists membership plans, each with a title, a validity term, a price and a summary of the quotas
 * the plan includes. The summary is assembled from five optional parts, and a part is dropped when
 * its count is zero. A tap on the price goes to the inherited item-click listener with the row
 * position. A tap anywhere on the row opens the plan's detail screen, passing the plan id.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.VipDetailActivity;
import com.lc.working.common.bean.UserVipBean;

import java.util.List;

public class ComVipAdapter extends EAdapter<UserVipBean.DataBean, ComVipAdapter.ViewHolder> {


    public ComVipAdapter(Activity activity, List<UserVipBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_com_vip));
    }

    @Override
    public void bindView(ViewHolder holder,final int position) {

        // Two spaces separate the title from the validity label, and the term and unit are joined
        // with no separator.
        holder.termText.setText(list.get(position).getTitle()+"  有效期: " + list.get(position).getTerm() + list.get(position).getUnit());

        // Only state 2 shows the icon. INVISIBLE keeps the icon's space, so the row layout does
        // not shift between plans.
        if(list.get(position).getState() == 2){
            holder.icon.setVisibility(View.VISIBLE);
        }
        else{
            holder.icon.setVisibility(View.INVISIBLE);
        }

        // Each part carries its own spacing. The refresh part and the download part end in a line
        // break, so the summary wraps after them. For example, release 5, refresh 0 and invitation
        // 3 put the release part and the invitation part on the same first line, because the empty
        // refresh part drops the first line break.
        String description1 = "", description2 = "", description3 = "", description4 = "", description5 = "";

        if(list.get(position).getRelease_times() == 0){
            description1 = "";
        }
        else{
            description1 = "发布次数: " + list.get(position).getRelease_times() + "次 ";
        }

        if(list.get(position).getRefresh_times() == 0){
            description2 = "";
        }
        else{
            description2 = " 刷新次数: " + list.get(position).getRefresh_times() + "次 \n";
        }

        if(list.get(position).getInvitation_times() == 0){
            description3 = "";
        }
        else{
            description3 = " 面试次数: " + list.get(position).getInvitation_times() + "次 ";
        }

        if(list.get(position).getDownload_times() == 0){
            description4 = "";
        }
        else{
            description4 = " 下载次数: " + list.get(position).getDownload_times() + "次\n";
        }

        if(list.get(position).getSeashell_times() == 0){
            description5 = "";
        }
        else{
            description5 = " 赠送海贝: " + list.get(position).getSeashell_times() + "海贝";
        }

        // Concatenation order fixes the order in which the quotas are read, and all-zero counts
        // give an empty summary.
        holder.describeText.setText(description1 + description2 + description3 + description4 + description5);

        // The price is shown in the app's in-house currency unit, with the unit appended straight
        // after the number.
        holder.priceText.setText(list.get(position).getPrice() + "海贝");

        // Only the price text reports clicks to the item-click listener, so a caller's purchase
        // handling is triggered by the price and not by the whole row.
        holder.priceText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (onItemClickedListener != null) {

                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

        // The plan id is turned into a String with + "" before it is put in the Intent, so the
        // detail screen reads "vip_id" as a string extra.
        holder.container.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                activity.startActivity(new Intent(activity, VipDetailActivity.class).putExtra("vip_id", list.get(position).getId()+""));
            }
        });
    }

    /**
     * The original-price text gets the strike-through paint flag once, at creation, so the flag
     * stays for the holder's whole life.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView termText, describeText, orgPriceText, priceText;

        protected ImageView icon;

        private RelativeLayout container;

        public ViewHolder(View rootView){
            super(rootView);
            this.initView(rootView);
        }

        private void initView(View rootView){

            container = (RelativeLayout) rootView.findViewById(R.id.container);
            termText = (TextView) rootView.findViewById(R.id.term_text);
            icon = (ImageView) rootView.findViewById(R.id.icon);
            describeText = (TextView) rootView.findViewById(R.id.describe_text);
            priceText = (TextView) rootView.findViewById(R.id.price_text);
            orgPriceText = (TextView) rootView.findViewById(R.id.org_price_text);
            //中划线
            orgPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }




    private class Listener implements android.view.View.OnClickListener {

        int position;

        public Listener(int position){
            this.position = position;
        }

        @Override
        public void onClick(android.view.View view) {
        }
    }
}
