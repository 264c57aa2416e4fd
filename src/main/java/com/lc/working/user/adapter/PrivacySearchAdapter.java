/*
 * Lists companies by name, each with a ChoseCheck toggle backed by the isChose flag on its bean.
 * Tapping a toggle flips the flag and redraws the list. getChose then collects the ids of all
 * flagged companies into one comma-separated string.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.bean.CompanyListBean;
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class PrivacySearchAdapter extends EAdapter<CompanyListBean.DataBean, PrivacySearchAdapter.ViewHolder> {


    public PrivacySearchAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_privacy_search));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        holder.comName.setText(list.get(position).getCompany_name());
        // The check state comes from the bean, not the view, so recycled holders always show the
        // item's own selection.
        holder.choseCheck.setCheck(list.get(position).isChose);
        holder.choseCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped in the data, and notifyDataSetChanged rebinds the rows so
                // that setCheck shows the new value.
                list.get(position).isChose = !list.get(position).isChose;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Walks the list in order and joins the ids of flagged items with commas. For example, flagged
     * ids "4" and "9" give "4,9". The result is "" when nothing is flagged.
     */
    public String getChose() {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChose) {
                // An empty result marks the first match, so the comma is added only before the
                // second and later ids.
                if (str.equals("")) {
                    str = list.get(i).getId();
                } else {
                    str += "," + list.get(i).getId();
                }
            }
        }
        return str;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView comName;
        protected ChoseCheck choseCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            comName = (TextView) view.findViewById(R.id.com_name);
            choseCheck = (ChoseCheck) view.findViewById(R.id.chose_check);

        }
    }
}
