/*
 * Shows the welfare tags already chosen as company_item_welfare_choosed rows, each with its text
 * and a close icon. Taps on a row go to the inherited onItemClickedListener with the row index, so
 * the caller decides what happens. setList swaps in a new list and redraws every row, and choseStr
 * turns the current list into one comma-separated string.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;

import java.util.List;

public class WelfareChoosedListAdapter extends EAdapter<BaseBean, WelfareChoosedListAdapter.ViewHolder> {
    /**
     * Fixed at construction, so every row shows or hides the close icon in the same way.
     */
    boolean showClose;

    public WelfareChoosedListAdapter(Activity activity, List list, boolean showClose) {
        super(activity, list);
        this.showClose = showClose;
    }

    @Override
    public WelfareChoosedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WelfareChoosedListAdapter.ViewHolder(uiUtil.loadView(R.layout.company_item_welfare_choosed));
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound from
     * the new list.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final WelfareChoosedListAdapter.ViewHolder holder, final int position) {
        holder.welfare.setText(list.get(position).str);
        // The icon is only ever hidden, never shown again here. That works because showClose
        // cannot change after construction.
        if (!showClose) {
            holder.close.setVisibility(View.INVISIBLE);
        }
        holder.welfare_relativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until a listener is set on the adapter.
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Joins each item's str in list order with commas, e.g. items "A", "B", "C" give "A,B,C". An
     * empty list gives "".
     */
    public String choseStr() {
        String chosedStr = "";
        for (int i = 0; i < list.size(); i++) {
            if (chosedStr.equals("")) {
                chosedStr = list.get(i).str;
            } else {
                chosedStr = chosedStr + "," + list.get(i).str;
            }
        }
        return chosedStr;
    }

    /**
     * Holds the tag text, close icon and clickable container of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView welfare;
        ImageView close;
        RelativeLayout welfare_relativelayout;

        public ViewHolder(View itemView) {
            super(itemView);
            welfare = (TextView) itemView.findViewById(R.id.welfare);
            close = (ImageView) itemView.findViewById(R.id.close);
            welfare_relativelayout = (RelativeLayout) itemView.findViewById(R.id.welfare_relativelayout);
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
