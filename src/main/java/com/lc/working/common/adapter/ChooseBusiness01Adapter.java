/*
 * Lists top-level industry entries as single-select text rows. The isChose flag on each list item
 * is the shared selection state. bindView colours each row from that flag and attaches a click
 * handler. A click clears every flag, sets the clicked one, redraws the whole list and only then
 * reports the position to the registered listener. Code that wants the current choice reads the
 * isChose flags on the list itself.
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

import java.util.List;

public class ChooseBusiness01Adapter extends EAdapter<IndustryBean.DataBean, ChooseBusiness01Adapter.ViewHolder> {

    public ChooseBusiness01Adapter(Activity context, List<IndustryBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_area));
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.areaText.setText(list.get(position).getTitle());
        // A chosen row gets theme-blue text on the background colour. Every other row gets 666
        // grey text on white.
        holder.areaText.setTextColor(list.get(position).isChose ? activity.getResources().getColor(R.color.theme_blue) : activity.getResources().getColor(R.color.text_666));
        holder.areaText.setBackgroundColor(list.get(position).isChose ? activity.getResources().getColor(R.color.background) : activity.getResources().getColor(R.color.white));
        holder.areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a click does nothing at all, not even a change of
                // selection.
                if (onItemClickedListener != null) {
                    // The selection is updated before the callback, so the listener already sees
                    // the new isChose values.
                    onItemClick(position);
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Keeps exactly one item chosen by resetting all flags and then marking the clicked one.
     * Example: with 3 items and item 0 chosen, clicking 2 leaves the flags as false, false, true.
     * notifyDataSetChanged then rebinds every row, which removes the old highlight.
     */
    private void onItemClick(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChose = false;
        }
        list.get(position).isChose = true;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView areaText;


        public ViewHolder(View itemView) {
            super(itemView);
            areaText = (TextView) itemView.findViewById(R.id.area_text);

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
