/*
 * Lists resumes by title and lets the user tick one at a time. A tap on a row's title or checkbox
 * marks that resume and clears every other one, while a tap on the ticked row clears it. Each
 * change rebinds the list and then reports the tapped position to onItemClickedListener. Nothing
 * changes at all while that listener is null.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.bean.ResumeIndexBean;
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class UserChooseResumeAdapter extends EAdapter<ResumeIndexBean.DataBeanX.DataBean, UserChooseResumeAdapter.ViewHolder> {

    public UserChooseResumeAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_choose_resume));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {

        holder.resumeName.setText(list.get(position).getTitle());
        holder.choseCheck.setCheck(list.get(position).isChose);
        // The Listener constructor attaches itself to both views, so the new object needs no
        // reference kept here.
        new Listener(position, holder.resumeName, holder.choseCheck);
    }

    private class Listener implements View.OnClickListener {
        int position;
        TextView resumeName;
        ChoseCheck choseCheck;

        public Listener(int position, TextView resumeName, ChoseCheck choseCheck) {
            this.position = position;
            this.resumeName = resumeName;
            this.choseCheck = choseCheck;
            this.choseCheck.setOnClickListener(this);
            this.resumeName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The selection is only changed when a listener is registered, so without one, taps
            // leave every flag as it was.
            if (onItemClickedListener != null) {
                if (list.get(position).isChose) {
                    list.get(position).isChose = false;
                    notifyDataSetChanged();
                } else {
                    click(position);
                }
                onItemClickedListener.onItemClicked(position);
            }
        }
    }

    /**
     * Clears every flag before setting the chosen one, so after a tap at most one resume is
     * ticked.
     */
    private void click(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
        list.get(position).isChose = true;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView resumeName;
        protected ChoseCheck choseCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            resumeName = (TextView) itemView.findViewById(R.id.resume_name);
            choseCheck = (ChoseCheck) itemView.findViewById(R.id.chose_check);
        }
    }
}
