/*
 * Shows update-time choices as text rows, colouring the chosen entry theme blue and the rest
 * text_666 based on each BaseBean's isChose flag. bindView sets the text and colour, then creates
 * a Listener that attaches itself to the row's text view. A tap sweeps all flags off, marks the
 * tapped row, refreshes, and then passes the position to the inherited item listener. Without that
 * listener set, taps are ignored.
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

public class PopUpdateTimeAdapter extends EAdapter<BaseBean, PopUpdateTimeAdapter.ViewHolder> {
    public PopUpdateTimeAdapter(Activity activity, List<BaseBean> list) {
        super(activity, list);
    }

    @Override
    public PopUpdateTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_update_time));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView daysText;

        public ViewHolder(View itemView) {
            super(itemView);
            daysText = (TextView) itemView.findViewById(R.id.days_text);
        }
    }

    @Override
    public void bindView(PopUpdateTimeAdapter.ViewHolder holder, int position) {
        holder.daysText.setText(list.get(position).str);
        // Only the text colour signals the selection here; the background is left as the layout
        // defines it.
        if (list.get(position).isChose) {
            holder.daysText.setTextColor(activity.getResources().getColor(R.color.theme_blue));
        } else {
            holder.daysText.setTextColor(activity.getResources().getColor(R.color.text_666));

        }
        // The constructor calls setOnClickListener on daysText, so creating the object is enough
        // to wire it, and the newest bind's position wins.
        new Listener(position, holder.daysText);
    }

    /**
     * Clears the flag on every entry, then sets it on pos, so after a tap pos is the only chosen
     * entry. Example: three rows with row 0 preset, tap row 2: rows 0 to 2 false, then row 2 true.
     */
    private void onclick(int pos) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
        list.get(pos).isChose = true;
        notifyDataSetChanged();
    }

    private class Listener implements View.OnClickListener {
        int position;
        TextView daysText;

        public Listener(int position, TextView daysText) {
            this.position = position;
            this.daysText = daysText;
            this.daysText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.days_text:
                    if (onItemClickedListener != null) {
                        onclick(position);
                        notifyDataSetChanged();
                        onItemClickedListener.onItemClicked(position);

                    }
                    break;
            }
        }
    }
}
