/*
 * Renders BaseBean entries as single-choice price-range chips, showing each entry's str and
 * styling it from its isChose flag. Each bind installs a click listener that captures that bind's
 * position. A tap clears the flag at lastPosition, sets it on the tapped row, redraws, remembers
 * the new index and then notifies the inherited item listener. If no listener is set, taps neither
 * change the selection nor notify anyone.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;

import java.util.List;

public class PopPriceScopeAdapter extends EAdapter<BaseBean, PopPriceScopeAdapter.ViewHolder> {
    public PopPriceScopeAdapter(Activity activity, List<BaseBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_price_scope));
    }


    /**
     * Row index of the last tap's selection. It starts at 0, so the first tap unmarks row 0 even
     * if a different row was preset as chosen in the list.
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
        holder.itemPriceScope.setText(list.get(position).str);
        // The chosen style is a blue outline with white text, and the unchosen style is a grey
        // outline with text_666. Both branches set background and colour, so a reused view never
        // keeps the previous row's look.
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
                    // The old flag is cleared before the new one is set, so tapping the already
                    // chosen row leaves it chosen. notifyDataSetChanged rebinds every row, which
                    // also re-creates the listeners. Example: lastPosition 2, tap 5: row 2 false,
                    // row 5 true, lastPosition 5, callback(5).
                    list.get(lastPosition).isChose = false;
                    list.get(position).isChose = true;
                    notifyDataSetChanged();
                    lastPosition = position;
                    onItemClickedListener.onItemClicked(position);
                }

            }
        });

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
