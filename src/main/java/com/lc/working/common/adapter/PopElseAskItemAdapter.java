/*
 * Renders the child options of a UserOtherBean entry as single-choice chips that reuse the
 * price-scope row layout, styling each row from its isChose flag. bindView paints a row and
 * installs a click listener for it. A tap moves the chosen flag from the row stored in
 * lastPosition to the tapped row, redraws the whole list, and then reports the tapped index
 * through the inherited item listener. Taps change nothing until that listener has been set.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.UserOtherBean;

import java.util.List;

public class PopElseAskItemAdapter extends EAdapter<UserOtherBean.DataBean.ChildrenBean, PopElseAskItemAdapter.ViewHolder> {
    public PopElseAskItemAdapter(Activity activity, List<UserOtherBean.DataBean.ChildrenBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_price_scope));
    }


    /**
     * Index of the row the last tap marked as chosen. It starts at 0, so the first tap always
     * clears row 0's flag, whichever row is tapped.
     */
    int lastPosition = 0;

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView itemPriceScope;

        public ViewHolder(View itemView) {
            super(itemView);
            itemPriceScope = (TextView) itemView.findViewById(R.id.item_price_scope);
        }
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.itemPriceScope.setText(list.get(position).getTitle());
        // A chosen row gets a blue outline with white text; any other row gets the grey outline
        // with text_666, so every bind sets both states explicitly on recycled views.
        if (list.get(position).isChose)
        {
            holder.itemPriceScope.setBackgroundResource(R.drawable.shape_stroke_blue);
            holder.itemPriceScope.setTextColor(activity.getResources().getColor(R.color.white));
        } else
        {
            holder.itemPriceScope.setBackgroundResource(R.drawable.shape_stroke_d9);
            holder.itemPriceScope.setTextColor(activity.getResources().getColor(R.color.text_666));
        }

        holder.itemPriceScope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    // Only the row at lastPosition is cleared, so a single highlight holds only
                    // while no other row was already marked. Example: lastPosition 0 and the user
                    // taps row 3: row 0 becomes false, row 3 true, the list redraws, lastPosition
                    // becomes 3, and the callback gets 3.
                    list.get(lastPosition).isChose = false;
                    list.get(position).isChose = true;
                    notifyDataSetChanged();
                    lastPosition = position;
                    onItemClickedListener.onItemClicked(position);
                }

            }
        });

    }


}
