/*
 * Lists position categories by title for a search screen. Each row's text view forwards a tap,
 * with the position captured at bind time, to the inherited item listener, if one is set. No
 * selection state is kept here; the caller receives only the index and must look the entry up in
 * its own copy of the list.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.ResumeCategoryBean;

import java.util.List;

public class PositionNameSearchAdapter extends EAdapter<ResumeCategoryBean.DataBean, PositionNameSearchAdapter.ViewHolder> {
    public PositionNameSearchAdapter(Activity activity, List<ResumeCategoryBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_position_search));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView positionText;

        public ViewHolder(View itemView) {
            super(itemView);
            positionText = (TextView) itemView.findViewById(R.id.position_text);
        }
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        // The listener is created anew on each bind, so it holds the position from the latest
        // bind. Tapping before any listener is registered does nothing.
        holder.positionText.setText(list.get(position).getTitle());
        holder.positionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener!=null)
                {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }


}
