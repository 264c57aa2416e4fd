/*
 * Builds a HorizontalScrollView holding one frame in which the title row and an indicator layer
 * overlap, using titles and an indicator from the adapter. build() recreates this whole tree on
 * setAdapter and notifyDataSetChanged. Page events drive the indicator, the leave and enter
 * progress of the two titles being crossed, the selected state of every title, and a scroll that
 * centers the selected title. After each layout the indicator receives the title views so it can
 * read their positions.
 */
package com.lc.working.view.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lc.working.view.magicindicator.abs.IPagerNavigator;
import com.lc.working.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.lc.working.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.lc.working.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的一排标题，下面叠一层指示器；标题和指示器由 CommonNavigatorAdapter 给出
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    /**
     * Only titles that are Views are stored, so these indexes can differ from adapter indexes if
     * the adapter returns a title that is not a View.
     */
    private final List<View> titles = new ArrayList<>();
    /**
     * Kept across rebuilds so the selection survives notifyDataSetChanged, and reset to 0 when it
     * falls past the new count.
     */
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    private void build() {
        // Old views, titles and indicator are discarded, so a container obtained from
        // getTitleContainer before the rebuild is no longer on screen.
        removeAllViews();
        titles.clear();
        indicator = null;
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the content to the full width when the titles are narrower than
        // the view.
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout indicatorContainer = new FrameLayout(getContext());
        // The title row wraps its content so it can grow wider than the view and scroll. The
        // indicator layer matches the shared frame, so both use the same coordinates.
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Even without an adapter the empty structure exists, so getTitleContainer is non-null
        // after any build.
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Example: a selected index of 4 with a new count of 3 becomes 0.
        if (selected >= count) {
            selected = 0;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                titles.add((View) title);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Applies the selected and deselected states to the newly created titles.
        select(selected);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                ((IPagerTitleView) titles.get(i)).onSelected(i, titles.size());
            } else {
                ((IPagerTitleView) titles.get(i)).onDeselected(i, titles.size());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super has positioned the children, so the indicator reads valid left and
        // right edges.
        if (indicator != null) {
            indicator.onTitlesLaidOut(titles);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Runs only while between two pages and when a next title exists. Example: position 1 at
        // offset 0.3 makes title 1 leave at 0.3 and title 2 enter at 0.3.
        if (positionOffset > 0 && position + 1 < titles.size()) {
            ((IPagerTitleView) titles.get(position)).onLeave(position, titles.size(), positionOffset);
            ((IPagerTitleView) titles.get(position + 1)).onEnter(position + 1, titles.size(), positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        // 选中的标题滚到中间
        if (position < titles.size()) {
            View title = titles.get(position);
            // Scrolls to the title's center minus half this view's width. Example: a title at left
            // 300 with width 100 in a 360-wide view gives 350 - 180 = 170. HorizontalScrollView
            // clamps targets that are out of range, such as negative ones.
            scrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - getWidth() / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }
}
