/*
 * Shows every selectable welfare tag as a company_item_welfare row, styled by whether its BaseBean
 * is marked chosen. A tap passes the row index to the inherited onItemClickedListener, which is
 * expected to flip isChose and refresh. setList replaces the whole list and redraws it.
 */
package com.lc.working.company.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;

import java.util.List;

public class WelfareListAdapter extends EAdapter<BaseBean, WelfareListAdapter.ViewHolder> {

    public WelfareListAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public WelfareListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WelfareListAdapter.ViewHolder(uiUtil.loadView(R.layout.company_item_welfare));
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so all visible rows restyle from the new
     * isChose values.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(final WelfareListAdapter.ViewHolder holder, final int position) {
        holder.welfare.setText(list.get(position).str);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // other state's look. Chosen tags get the blue shape with white text; the rest get the d9
        // shape with text_999.
        if (list.get(position).isChose) {
            holder.welfare.setBackgroundResource(R.drawable.shape_stroke_blue);
            holder.welfare.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.welfare.setBackgroundResource(R.drawable.shape_stroke_d9);
            holder.welfare.setTextColor(activity.getResources().getColor(R.color.text_999));
        }
        holder.welfare_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index is reported, and nothing happens until a listener is set.
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Holds the tag text and its clickable container for one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView welfare;
        LinearLayout welfare_linearlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            welfare = (TextView) itemView.findViewById(R.id.welfare);
            welfare_linearlayout = (LinearLayout) itemView.findViewById(R.id.welfare_linearlayout);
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
