/*
 * Shows districts as a single-choice list that marks the chosen row with the background colour,
 * driven by each item's isChose flag. Every bind attaches a new Listener to the row's text view. A
 * tap moves the selection and then reports the position to onItemClickedListener, and reset clears
 * the selection.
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

public class PopAreaAdapter02 extends EAdapter<DistrictBean.DistrictsBeanX.DistrictsBean, PopAreaAdapter02.ViewHolder> {

    public PopAreaAdapter02(Activity activity, List<DistrictBean.DistrictsBeanX.DistrictsBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_area02));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.areaText.setBackgroundColor(list.get(position).isChose ? activity.getResources().getColor(R.color.background) : activity.getResources().getColor(R.color.white));
        holder.areaText.setText(list.get(position).getName());
        // The Listener constructor installs itself as the click handler, replacing the previous
        // bind's handler on this recycled view.
        new Listener(position, holder.areaText);
    }

    private class Listener implements View.OnClickListener {
        int position;
        TextView areaText;

        public Listener(int position, TextView areaText) {
            this.position = position;
            this.areaText = areaText;
            this.areaText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.area_text) {
                // With no outer listener set, a tap neither moves the selection nor is reported.
                if (onItemClickedListener != null) {
                    onclick(position);
                    onItemClickedListener.onItemClicked(position);
                }
            }
        }
    }

    /**
     * Clears every flag and then sets the tapped one, keeping at most one item chosen. For
     * example, tapping row 2 after row 0 unmarks 0, marks 2 and redraws all rows.
     */
    private void onclick(int pos) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
        list.get(pos).isChose = true;
        notifyDataSetChanged();
    }

    /**
     * Leaves no item chosen and redraws the rows. Unlike a tap, it notifies no outer listener.
     */
    public void reset() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView areaText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.areaText = itemView.findViewById(R.id.area_text);
        }
    }
}
