/*
 * A RecyclerView adapter for major categories built on the user_item_choose_major layout, where
 * each row has a category label, an arrow image and a nested list. The nested list gets a layout
 * manager that refuses vertical scrolling, so scroll gestures are left to the outer list. getList
 * builds placeholder BaseBean lists of a requested size.
 */
package com.lc.working.user.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;
import com.lc.working.user.bean.MajorListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseMajorAdapter extends EAdapter<MajorListBean.DataBean, ChooseMajorAdapter.ViewHolder> {

    public ChooseMajorAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.user_item_choose_major));
    }

    @Override
    public void bindView(final ViewHolder holder, final int position) {
    }

    /**
     * Returns a new list of num fresh BaseBean objects; a num of zero or less gives an empty list.
     */
    public List<BaseBean> getList(int num) {
        List<BaseBean> list = new ArrayList<>();
        for (int i = 0; i < num; i ++)
            list.add(new BaseBean());

        return list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView majorType;
        protected ImageView majorArrow;
        protected RecyclerView itemList;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            majorType = (TextView) rootView.findViewById(R.id.major_type);
            majorArrow = (ImageView) rootView.findViewById(R.id.major_arrow);
            itemList = (RecyclerView) rootView.findViewById(R.id.item_list);
            // Vertical scrolling is disabled on the inner list, so the outer RecyclerView receives
            // the scroll gestures instead of the nested one.
            itemList.setLayoutManager(new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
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
