/*
 * Serves pages from a list of existing views. Each view is its own page key: it is added to the
 * container when instantiated and removed when destroyed.
 */
package com.lc.working.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 的页面为现成的 View 列表
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * The list is kept as passed. Later changes to it must be followed by notifyDataSetChanged.
     */
    private List<View> viewList;

    public ViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
