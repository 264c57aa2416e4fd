/*
 * Shows category rows, each with its own four-column grid of options, and gathers tapped options
 * into one shared ElseAskEvent. bindView builds a child adapter for each row. A tap on an option
 * goes through setData, which writes the option's title into the event field picked by the
 * option's path. Callers read the gathered choices with getElseAskEvent.
 */
package com.lc.working.common.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.UserOtherBean;
import com.lc.working.common.event.ElseAskEvent;
import com.lc.working.util.StringUtil;

import java.util.List;

public class PopElseAskAdapter extends EAdapter<UserOtherBean.DataBean, PopElseAskAdapter.ViewHolder> {

    /**
     * One event object lives as long as the adapter, so a later tap on an option with the same
     * path overwrites the earlier choice for that field.
     */
    private ElseAskEvent elseAskEvent;

    public PopElseAskAdapter(Activity activity, List list) {
        super(activity, list);
        elseAskEvent = new ElseAskEvent();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.pop_item_else_ask));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.categoryText.setText(StringUtil.getPath(list.get(position).getPath()));
        // A new child adapter is built on every bind, so its click handler always reads from the
        // current row's children.
        final PopElseAskItemAdapter adapter = new PopElseAskItemAdapter(activity,list.get(position).getChildren());
        adapter.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Here position is the index inside the child grid, not the outer row's position.
                setData(adapter.get(position));
            }
        });
        holder.categoryList.setAdapter(adapter);
    }

    private void setData(UserOtherBean.DataBean.ChildrenBean childrenBean) {
        // Path "2" fills edu and eduID (the id stored as text) and "3" fills exp. Both "4" and "9"
        // write stage, so whichever was tapped last wins. Other paths are ignored.
        switch (childrenBean.getPath()){
            case "2":
                elseAskEvent.edu = childrenBean.getTitle();
                elseAskEvent.eduID = childrenBean.getId()+"";
                break;
            case "3":
                elseAskEvent.exp = childrenBean.getTitle();
                break;
            case "4":
                elseAskEvent.stage = childrenBean.getTitle();
                break;
            case "9":
                elseAskEvent.stage = childrenBean.getTitle();
                break;
        }
    }

    public ElseAskEvent getElseAskEvent() {
        return elseAskEvent;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected RecyclerView categoryList;
        protected TextView categoryText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.categoryText = itemView.findViewById(R.id.category_text);
            this.categoryList = itemView.findViewById(R.id.category_list);
            // The four-column grid manager is set once per holder, not on each bind.
            this.categoryList.setLayoutManager(new GridLayoutManager(activity,4));
        }
    }
}
