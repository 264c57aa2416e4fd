/*
 * Shows forum search results as compact rows with a question's title and answer count; tapping a
 * row opens ForumDetailsActivity for that question. It uses the same bean type as ForumListAdapter
 * and passes the id under the same "id" key.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.EAdapter;
import com.lc.working.user.activity.ForumDetailsActivity;
import com.lc.working.user.bean.ForumListBean;

import java.util.List;

public class ForumSearchAdapter extends EAdapter<ForumListBean.DataBeanX.DataBean, ForumSearchAdapter.ViewHolder> {

    public ForumSearchAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_forum_search));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        // Appends a fixed suffix to the count, so answer_num "5" is shown as "5个回答".
        holder.answerNum.setText(list.get(position).getAnswer_num()+"个回答");
        // A new listener is set on every bind, replacing the one a recycled row held, and it reads
        // list.get(position) only when tapped.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ForumDetailsActivity.class)
                        .putExtra("id",list.get(position).getId()));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout container;
        protected TextView title;
        protected TextView answerNum;

        /**
         * Views are looked up once per holder in initView, so bindView only sets their content.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View rootView) {

            container = (LinearLayout) rootView.findViewById(R.id.container);
            title = (TextView) rootView.findViewById(R.id.title);
            answerNum = (TextView) rootView.findViewById(R.id.answer_num);

        }
    }


}
