/*
 * Shows one major per row as plain text from user_item_item_choose_major. Taps are reported to the
 * base class's onItemClickedListener with the row's position, and the caller reads the chosen item
 * from its own data.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.bean.MajorListBean;

import java.util.List;

public class ChooseMajorItemAdapter extends EAdapter<MajorListBean.DataBean, ChooseMajorItemAdapter.ViewHolder> {

    public ChooseMajorItemAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_item_choose_major));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // Shows the title of the item at this position.
        holder.majorName.setText(list.get(position).getTitle());

        holder.majorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, taps are ignored. The position sent is
                // the one captured when this row was bound.
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView majorName;
        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout has only this one view to look up.
            majorName = (TextView) itemView.findViewById(R.id.major_name);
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
