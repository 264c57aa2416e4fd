/*
 * Lists companies by name, each with a delete icon whose tap passes the row position to the
 * inherited onItemClickedListener, if one is set. getID joins the ids of every listed company into
 * a comma-separated string.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.bean.PrivacyShowBean;

import java.util.List;

public class PrivacySettingAdapter extends EAdapter<PrivacyShowBean.DataBean, PrivacySettingAdapter.ViewHolder> {

    public PrivacySettingAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_privacy_setting));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
        holder.companyName.setText(list.get(position).getCompany_name());

        // The adapter does not remove the row itself. Whatever handles onItemClicked decides what
        // deletion means.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener!=null){
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Unlike a selection, this includes every item. For example, ids "2", "5" and "7" give
     * "2,5,7", and an empty list gives "".
     */
    public String getID(){
        String str = "";
        for (int i = 0; i <list.size(); i++) {
            if (str.equals("")){
                str = list.get(i).getId();
            }else {
                str +=","+ list.get(i).getId();
            }
        }
        return str;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView companyName;
        protected ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            delete = (ImageView) itemView.findViewById(R.id.delete);

        }
    }
}
