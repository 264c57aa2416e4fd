/*
 * Shows one entry per rejection, with the user's avatar, the user's name and the penalty amount
 * shown as a deduction. Each row is filled from the list held by EAdapter, and the rows have no
 * click handling.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.company.bean.RejectListBean;

import java.util.List;

public class ComRejectListAdapter extends EAdapter<RejectListBean.DataBean,ComRejectListAdapter.ViewHolder> {


    public ComRejectListAdapter(Activity activity, List<RejectListBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_com_reject));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        // The "- " prefix makes the penalty read as an amount taken away, for example a penalty of
        // 50 shows as "- 50".
        holder.moneyText.setText("- "+list.get(position).getPenalty());
        holder.userName.setText(list.get(position).getName());
        // The avatar field is a path that gets appended to a fixed host to form the image URI that
        // the drawee view loads.
        holder.userAvatar.setImageURI("http://app.example" + list.get(position).getAvatar());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected View rootView;
        protected SimpleDraweeView userAvatar;
        protected TextView userName, moneyText;

        /**
         * The view lookups happen once here, when the holder is created, and not on every bind.
         */
        public ViewHolder(View rootView){
            super(rootView);
            this.initView(rootView);
        }

        private void initView(View rootView){
            userAvatar = (SimpleDraweeView) rootView.findViewById(R.id.user_avatar);
            userName = (TextView) rootView.findViewById(R.id.user_name);
            moneyText = (TextView) rootView.findViewById(R.id.money_text);
        }
    }
}
