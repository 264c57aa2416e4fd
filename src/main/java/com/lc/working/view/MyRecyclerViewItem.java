/*
 * Expects one ViewGroup child whose first child is the row content and whose later children are
 * buttons. onMeasure stretches the first child to this view's width, so the buttons start past the
 * right edge. The scroll range beyond that width is the menu width. On release or cancel the row
 * snaps fully open or closed.
 */
package com.lc.working.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑露出右侧按钮（如删除）的列表条目：松手时滑过按钮一半就展开，否则收回；reset 收回
 */
public class MyRecyclerViewItem extends HorizontalScrollView {

    public MyRecyclerViewItem(Context context) {
        super(context);
        init();
    }

    public MyRecyclerViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRecyclerViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 内容的第一个子 View 与本 View 同宽，其后的按钮在屏幕外
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is written into the layout params before super measures, so the content is
        // measured at full width. This is skipped when the child is not a ViewGroup or has no
        // children.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            if (content.getChildCount() > 0) {
                content.getChildAt(0).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int menuWidth = menuWidth();
            // Snaps at the halfway point. Example: with a 160 px menu, a scroll of 81 opens to 160
            // and a scroll of 80 closes to 0. Returning true skips HorizontalScrollView's own
            // release handling, including its fling.
            smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private int menuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        View content = getChildAt(0);
        // Clamped to zero when the content is no wider than this view, so nothing opens.
        return Math.max(0, content.getWidth() - getWidth());
    }

    /**
     * 收回按钮
     */
    public void reset() {
        // Jumps back without animation.
        scrollTo(0, 0);
    }
}
