/*
 * Lists child industry entries, each with a check control that mirrors the item's isChose flag. A
 * click on the check changes no flag here; it only reports the position to the registered
 * listener. The listener must update isChose and refresh the adapter for the check to change on
 * the next bind. Rows come from item_choose_business, and their views are looked up once in
 * ViewHolder.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.IndustryBean;
import com.lc.working.view.ChoseCheck;

import java.util.List;

public class ChooseBusiness02Adapter extends EAdapter<IndustryBean.DataBean.ChildrenBean, ChooseBusiness02Adapter.ViewHolder> {

    public ChooseBusiness02Adapter(Activity context, List<IndustryBean.DataBean.ChildrenBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_choose_business));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.itemBusinessText.setText(list.get(position).getTitle());
        // The check state is set on every bind, because a recycled holder still shows the previous
        // row's state.
        holder.choseCheck.setCheck(list.get(position).isChose);
        holder.choseCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    // Only the position is passed on. Toggling, any limit on how many children may
                    // be chosen, and redrawing are all left to the listener.
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView itemBusinessText;
        protected ChoseCheck choseCheck;


        public ViewHolder(View itemView) {
            super(itemView);
            itemBusinessText = (TextView) itemView.findViewById(R.id.item_business_text);
            choseCheck = (ChoseCheck) itemView.findViewById(R.id.chose_check);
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
