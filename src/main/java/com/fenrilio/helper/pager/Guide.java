/*
 * ViewPager that shows one inflated layout per page, in the order the ids were added. The whole
 * last page is a click target that calls end, which notifies the OnEndListener if one is set. Each
 * addLayoutId call appends to the shared id list and installs a fresh adapter over it. Ids
 * therefore accumulate across calls, and the pager reloads from the first page's adapter state
 * each time.
 */
package com.fenrilio.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：每页一个布局，点击最后一页结束引导（OnEndListener）
 */
public class Guide extends ViewPager {

    /**
     * Read by the adapter on every getCount and instantiateItem, so it always reflects every id
     * added so far.
     */
    private final List<Integer> layoutIds = new ArrayList<>();
    private OnEndListener onEndListener;

    public Guide(Context context) {
        super(context);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按顺序添加页面布局
     */
    public void addLayoutId(int... ids) {
        for (int id : ids) {
            layoutIds.add(id);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layoutIds.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(layoutIds.get(position), container, false);
                // Only the page at the current last index gets the listener; with three ids, only
                // position 2 ends the guide on click.
                if (position == layoutIds.size() - 1) {
                    page.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            end();
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Paired with the addView in instantiateItem, so a page leaves the container when
                // the pager drops it.
                container.removeView((View) object);
            }
        });
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * 结束引导
     */
    protected void end() {
        if (onEndListener != null) {
            onEndListener.onEnd();
        }
    }

    public interface OnEndListener {
        void onEnd();
    }

}
