/*
 * Shows past search terms, one string per row. Each bind creates a Listener that registers itself
 * on the row's container layout, so a tap anywhere in that layout reports the row's position to
 * the inherited item listener. The list holds plain strings, and the caller reads the term back
 * from its own list by that index. If no item listener is set, taps are ignored.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;

import java.util.List;

public class SearchHistoryAdapter extends EAdapter<String, SearchHistoryAdapter.ViewHolder> {

    public SearchHistoryAdapter(Activity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_history));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView img;
        protected TextView historyText;
        protected RelativeLayout historyContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Looks up the three child views once per holder, so bindView only sets text and listeners
         * on already-found views.
         */
        private void initView(View rootView) {
            img = (ImageView) rootView.findViewById(R.id.img);
            historyText = (TextView) rootView.findViewById(R.id.history_text);
            historyContainer = (RelativeLayout) rootView.findViewById(R.id.history_container);

        }
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.historyText.setText(list.get(position));
        // Creating the Listener is enough to attach it, because its constructor calls
        // setOnClickListener on the container. A later bind replaces it with one holding the new
        // position.
        new Listener(position, holder.historyContainer);

    }

    private class Listener implements View.OnClickListener {
        int position;
        RelativeLayout historyContainer;

        public Listener(int position, RelativeLayout historyContainer) {
            this.position = position;
            this.historyContainer = historyContainer;
            this.historyContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only a click whose view id is history_container is forwarded. This matches the
            // single view this Listener is registered on.
            switch (view.getId()) {
                case R.id.history_container:
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(position);
                    }
                    break;
            }
        }
    }
}
