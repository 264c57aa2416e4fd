/*
 * Gives every RecyclerView item the same four offsets. They are converted once in the constructor
 * from design sizes by the shared ScaleScreenHelperFactory and truncated to whole pixels.
 */
package com.lc.working.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 列表条目的间距：左、上、右、下（设计尺寸，按屏幕宽度缩放）
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int left, top, right, bottom;

    public MyItemDecoration(int left, int top, int right, int bottom) {
        ScaleScreenHelperFactory factory = ScaleScreenHelperFactory.getInstance();
        this.left = (int) factory.getSize(left);
        this.top = (int) factory.getSize(top);
        this.right = (int) factory.getSize(right);
        this.bottom = (int) factory.getSize(bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same rect, so the gap between neighbors is the sum of adjacent
        // sides. Example: a bottom of 10 plus a top of 10 gives 20.
        outRect.set(left, top, right, bottom);
    }
}
