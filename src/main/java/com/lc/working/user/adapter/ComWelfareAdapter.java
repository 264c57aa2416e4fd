/*
 * Lists a company's welfare items as plain strings, one per row, each shown in the welfare_text
 * view of user_item_com_welfare.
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

public class ComWelfareAdapter extends EAdapter<String, ComWelfareAdapter.ViewHolder> {
    public ComWelfareAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ComWelfareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComWelfareAdapter.ViewHolder(uiUtil.loadView(R.layout.user_item_com_welfare));
    }

    @Override
    public void bindView(ComWelfareAdapter.ViewHolder holder, int position) {
        // The string at the position is set as the text exactly as given, with no formatting.
        holder.welfareText.setText(list.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView welfareText;

        /**
         * The TextView is looked up once per holder, so a rebind only sets its text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            welfareText = (TextView) itemView.findViewById(R.id.welfare_text);
        }
    }

    private class Listener implements View.OnClickListener {
        int position;

        public Listener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
