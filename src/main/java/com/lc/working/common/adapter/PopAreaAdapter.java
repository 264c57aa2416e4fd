/*
 * Shows districts as a single-choice list: the chosen row is drawn white on blue and the rest grey
 * on white, based on each item's isChose flag. Each bind attaches a fresh Listener to the row's
 * text view. A tap moves the selection through onclick and then reports the row position to
 * onItemClickedListener.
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

public class PopAreaAdapter extends EAdapter<DistrictBean.DistrictsBeanX.DistrictsBean, PopAreaAdapter.ViewHolder> {

    public PopAreaAdapter(Activity activity, List<DistrictBean.DistrictsBeanX.DistrictsBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_area));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.areaText.setTextColor(list.get(position).isChose ? activity.getResources().getColor(R.color.white) : activity.getResources().getColor(R.color.text_666));
        holder.areaText.setBackgroundColor(list.get(position).isChose ? activity.getResources().getColor(R.color.theme_blue) : activity.getResources().getColor(R.color.white));
        holder.areaText.setText(list.get(position).getName());
        // The Listener constructor registers itself as the text view's click handler and replaces
        // the one from the previous bind, so no reference to the object needs keeping.
        new Listener(position,holder.areaText);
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
                // The selection changes only when an outer listener is registered; with none set,
                // the tap is ignored entirely.
                if (onItemClickedListener != null) {
                    onclick(position);
                    onItemClickedListener.onItemClicked(position);
                }
            }
        }
    }

    /**
     * Clears every flag and then sets the tapped one, so at most one item is chosen. The full
     * refresh redraws both the old and the new row.
     */
    private void onclick(int pos){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
        list.get(pos).isChose = true;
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
