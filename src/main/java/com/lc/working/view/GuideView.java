/*
 * Adds a page-change listener to the Guide pager that calls end() when a drag on the final page
 * settles without a page change.
 */
package com.lc.working.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.pager.Guide;

/**
 * 引导页：点击最后一页，或在最后一页继续向后滑动时结束引导
 */
public class GuideView extends Guide {

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            // Holds the previous scroll state so a DRAGGING-to-IDLE step can be detected. It is
            // updated after the check.
            int lastState = SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {
                // 最后一页上拖动后没有翻页（拖动直接回到静止）即为继续向后滑动
                if (lastState == SCROLL_STATE_DRAGGING && state == SCROLL_STATE_IDLE
                        && getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1) {
                    // With no pages, count - 1 is -1 and never equals the current item, so end()
                    // is not called.
                    end();
                }
                lastState = state;
            }
        });
    }
}
