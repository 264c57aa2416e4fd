/*
 * Shows hot-search keywords as plain text rows and reports which one was tapped. Each bind creates
 * a Listener that registers itself on the row's text view. That registration replaces the listener
 * from any earlier bind of the same recycled view.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;

import java.util.List;

public class HotSearchAdapter extends EAdapter<String,HotSearchAdapter.ViewHolder> {


    public HotSearchAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_hot_search));
    }

    @Override
    public void bindView(ViewHolder viewHolder, final int position) {
        viewHolder.textView.setText(list.get(position));
        // The Listener is not stored anywhere. It stays reachable because its constructor installs
        // it as the text view's click listener.
        new Listener(position, viewHolder.textView);
    }
    private class Listener implements View.OnClickListener {
        int position;
        TextView textView;

        public Listener(int position,TextView textView) {
            this.position = position;
            this.textView = textView;
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only clicks on a view with id text_view are passed on, and they report the position
            // captured when the row was bound.
            switch (v.getId()) {
                case R.id.text_view:
                    if (onItemClickedListener != null)
                        onItemClickedListener.onItemClicked(position);
                    break;
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;


        public ViewHolder(View rootView) {
            super(rootView);
            textView=(TextView)rootView.findViewById(R.id.text_view);
        }
    }
}
