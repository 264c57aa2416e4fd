/*
 * Receives the same scroll, selection and state events as a ViewPager listener, plus the title
 * views, which CommonNavigator passes after every layout pass.
 */
package com.lc.working.view.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * 标题下的指示器（通常是 View），与标题容器同一坐标；翻页事件同 ViewPager
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 标题布局完成后给出全部标题，按顺序
     */
    void onTitlesLaidOut(List<View> titles);
}
