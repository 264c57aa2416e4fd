package com.lc.working.view.magicindicator;

/**
 * 类似ViewPager.SCROLL_STATE_IDLE等
 */
public interface ScrollState {
    /**
     * 类似ViewPager.SCROLL_STATE_IDLE
     */
    int SCROLL_STATE_IDLE = 0;

    /**
     * 类似ViewPager.SCROLL_STATE_DRAGGING
     */
    int SCROLL_STATE_DRAGGING = 1;

    /**
     * 类似ViewPager.SCROLL_STATE_SETTLING
     */
    int SCROLL_STATE_SETTLING = 2;
}
