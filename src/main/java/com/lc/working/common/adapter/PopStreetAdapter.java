/*
 * Lists the streets of a district as full-width rows, with the chosen street drawn white on theme
 * blue and the others text_666 on the background colour. Each bind wires a Listener to the row's
 * text view. A tap runs onclick, which clears every entry's flag, marks the tapped one and
 * redraws, and then reports the position to the inherited item listener. Nothing happens on tap
 * while that listener is null.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.DistrictBean;

import java.util.List;

public class PopStreetAdapter extends EAdapter<DistrictBean.DistrictsBeanX.DistrictsBean, PopStreetAdapter.ViewHolder> {
    public PopStreetAdapter(Activity activity, List<DistrictBean.DistrictsBeanX.DistrictsBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_street));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView streetText;

        public ViewHolder(View itemView) {
            super(itemView);
            streetText = (TextView) itemView.findViewById(R.id.street_text);
        }
    }


    @Override
    public void bindView(ViewHolder holder, int position) {

        // Text colour and background are chosen by two separate checks of the same flag. Both must
        // be kept in step so that a chosen row shows white on blue.
        if (list.get(position).isChose) {
            holder.streetText.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.streetText.setTextColor(activity.getResources().getColor(R.color.text_666));
        }

        if (list.get(position).isChose) {
            holder.streetText.setBackgroundColor(activity.getResources().getColor(R.color.theme_blue));
        } else {
            holder.streetText.setBackgroundColor(activity.getResources().getColor(R.color.background));

        }
        holder.streetText.setText(list.get(position).getName());
        // The Listener constructor registers itself on the text view, so the view holds the object
        // and it is not dropped. Each rebind replaces the previous listener with one that carries
        // the current position.
        new Listener(position, holder.streetText);

    }

    /**
     * Sweeps every entry rather than tracking the last index, so any number of preset flags
     * collapse to just pos. Example: flags at 1 and 4, pos 2: all cleared, only 2 set, then the
     * list redraws.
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
        TextView streetText;

        public Listener(int position, TextView streetText) {
            this.position = position;
            this.streetText = streetText;
            this.streetText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only clicks from the street_text view act. The listener is attached to that view
            // alone, so this case is the path a tap takes.
            switch (view.getId()) {
                case R.id.street_text:
                    if (onItemClickedListener != null) {
                        onclick(position);
                        onItemClickedListener.onItemClicked(position);
                    }
                    break;
            }
        }
    }
}
