/*
 * Binds the list of companies that viewed the user's profile into user_item_look_me rows built
 * from SeenMeBean.DataBean items. bindView fills in the company name, contact name and job,
 * identity, scale and industry, and shows the status label only above the first row. The phone
 * button opens a confirmation dialog whose confirm action passes the item's phone to callPhone,
 * which opens the dialer. Tapping the row opens CompanyDetailActivity with the company id.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.CompanyDetailActivity;
import com.lc.working.user.bean.SeenMeBean;
import com.lc.working.view.MyStyleDialog;

import java.util.List;

public class ApplyStatusLookMeAdapter extends EAdapter<SeenMeBean.DataBean, ApplyStatusLookMeAdapter.ViewHolder> {

    public ApplyStatusLookMeAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_look_me));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The status label serves as one heading for the whole list, so it is visible only at
        // position 0 and explicitly hidden elsewhere for recycled holders.
        if (position == 0) {
            holder.lookMeStatus.setVisibility(View.VISIBLE);
        } else {
            holder.lookMeStatus.setVisibility(View.GONE);
        }
        holder.timeText.setText(list.get(position).getCreate_time());
        holder.comLogo.setImageURI("http://jobs.example" + list.get(position).getAvatar() );
        holder.companyName.setText(list.get(position).getCompany_name());
        // Contact name and job are joined with a middle dot, e.g. name A and job B show as "A ·
        // B"; scale and industry below use the same separator.
        holder.companyBossName.setText(list.get(position).getName() + " · " + list.get(position).getJobs());
        holder.comStyle.setText(list.get(position).getCompany_identity());
        holder.companyDescribe.setText(list.get(position).getScale() + " · " + list.get(position).getIndustry());
        holder.takePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog arguments are the prompt, the phone number, the cancel label and the
                // confirm label; cancel only dismisses, while confirm dials the number read at
                // click time.
                new MyStyleDialog(activity, "是否拨打招聘电话", list.get(position).getPhone(), "取消", "呼叫") {
                    @Override
                    protected void onCancel() {
                        this.dismiss();

                    }
                    @Override
                    protected void OnConfirm() {
                        callPhone(list.get(position).getPhone());
                    }
                }.show();
            }
        });

        holder.itemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, CompanyDetailActivity.class).putExtra("company_id",
                        list.get(position).getCompany_id()));
            }
        });
    }


    // 呼叫电话
    public void callPhone(String mobile) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself, so the user still confirms there.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended to the tel: scheme exactly as given, with no formatting.
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected RelativeLayout itemClick;
        protected TextView timeText;
        protected SimpleDraweeView comLogo;
        protected TextView companyName;
        protected TextView companyBossName;
        protected TextView companyDescribe;
        protected TextView comStyle;
        protected TextView takePhone;
        /**
         * Heading label, shown above the first row only.
         */
        protected TextView lookMeStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            itemClick = (RelativeLayout) rootView.findViewById(R.id.item_click);
            timeText = (TextView) rootView.findViewById(R.id.time_text);
            comLogo = (SimpleDraweeView) rootView.findViewById(R.id.com_logo);
            companyName = (TextView) rootView.findViewById(R.id.company_name);
            companyBossName = (TextView) rootView.findViewById(R.id.company_boss_name);
            companyDescribe = (TextView) rootView.findViewById(R.id.company_describe);
            comStyle = (TextView) rootView.findViewById(R.id.com_style);
            takePhone = (TextView) rootView.findViewById(R.id.take_phone);
            lookMeStatus = (TextView) rootView.findViewById(R.id.look_me_status);
        }
    }

}
