/*
 * Moves its first child with translationY when a drag starts at the child's top or bottom edge. On
 * release past the trigger distance it reports a pull-down or a pull-up to the listener.
 * onInterceptTouchEvent decides from downY and the child's scroll state whether to take the
 * gesture, onTouchEvent makes the child follow the finger, and move keeps offset in step with the
 * translation. Once a refresh fires, loading blocks new drags until stopLoading puts the child
 * back.
 */
package com.lc.working.view.ptr2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 包住一个可滚动的列表：在顶部下拉松手后刷新（onPullDownToRefresh），在底部上拉松手后加载更多
 * （onPullUpToRefresh）；加载完成后调用 stopLoading 复位
 */
public class PullToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private final int touchSlop;
    /** 拉动超过这个距离松手才触发 */
    private final float trigger;
    private float downY;
    private float offset;
    private boolean dragging;
    private boolean loading;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Trigger is compared with the child's offset, not the finger travel: at density 3.0 it is
        // 180 px, which at half speed takes 360 px of dragging.
        trigger = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 结束刷新或加载，列表回到原位
     */
    public void stopLoading() {
        loading = false;
        move(0);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        // With no child, or while a refresh is running, every event goes through to the child
        // untouched.
        if (content == null || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A move counts only past touchSlop and only toward an edge the child can no
                // longer scroll: downward when canScrollVertically(-1) is false (at its top),
                // upward when canScrollVertically(1) is false (at its bottom).
                dragging = (dy > touchSlop && !content.canScrollVertically(-1))
                        || (dy < -touchSlop && !content.canScrollVertically(1));
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The child follows at half the finger travel, so a 100 px drag moves it 50 px.
                move((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                float pulled = offset;
                // A cancel, a pull shorter than trigger, or a missing listener snaps the child
                // back. Otherwise the child stays at its offset with loading set, and the sign of
                // offset picks the callback.
                if (Math.abs(pulled) < trigger || onRefreshListener == null || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    move(0);
                } else {
                    loading = true;
                    if (pulled > 0) {
                        onRefreshListener.onPullDownToRefresh();
                    } else {
                        onRefreshListener.onPullUpToRefresh();
                    }
                }
                return true;
        }
        return true;
    }

    private void move(float y) {
        offset = y;
        View content = content();
        if (content != null) content.setTranslationY(y);
    }
}
