/*
 * Draws a bar along the bottom edge beneath the titles. It stores the page position and offset
 * from each scroll event, takes the edges of the current and next titles, and interpolates
 * linearly between them by the offset. The color is picked by the current title index and cycles
 * when there are fewer colors than titles.
 */
package com.lc.working.view.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.lc.working.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题下的一条线，翻页时从当前标题滑到下一个标题
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * 线与整个标题同宽
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * 线与标题文字同宽
     */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    /**
     * Defaults to a single opaque black; title i uses color i modulo the array length.
     */
    private Integer[] colors = {0xFF000000};
    /**
     * A private copy of the titles, replaced after each layout.
     */
    private final List<View> titles = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        // 3 dp converted to pixels. Example: 9 px at density 3.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 第 index 个标题下线的左右端
     */
    private float[] edges(int index) {
        View title = titles.get(index);
        float left = title.getLeft();
        float right = title.getRight();
        // Only TextView titles shrink to their text width; other views keep their full edges in
        // this mode. Example: a title spanning 0 to 200 with text 80 wide is centered at 100 and
        // gives 60 to 140.
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float width = text.getPaint().measureText(text.getText().toString());
            float center = (left + right) / 2;
            left = center - width / 2;
            right = center + width / 2;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing before any titles arrive, or when setColors was called with no arguments.
        if (titles.isEmpty() || colors.length == 0) {
            return;
        }
        // Clamping keeps a position past the end of the titles list in range. On the last title,
        // next equals current, so the bar stays still.
        int current = Math.min(position, titles.size() - 1);
        int next = Math.min(current + 1, titles.size() - 1);
        float[] from = edges(current);
        float[] to = edges(next);
        // Example: moving from 0..100 to 100..220 at offset 0.5 draws the bar from 50 to 160.
        float left = from[0] + (to[0] - from[0]) * offset;
        float right = from[1] + (to[1] - from[1]) * offset;
        paint.setColor(colors[current % colors.length]);
        // The bar fills the bottom lineHeight pixels of this view.
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
