/*
 * Blends the title's text color by swipe progress with an ArgbEvaluator over the inherited
 * normalColor and selectedColor, in place of the parent's instant switch.
 */
package com.lc.working.view.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * 翻页时文字颜色在 normalColor 和 selectedColor 之间渐变
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        // At leavePercent 0 the text keeps selectedColor and at 1 it shows normalColor; values in
        // between blend the two, and onEnter runs the same blend the other way.
        setTextColor((Integer) evaluator.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        setTextColor((Integer) evaluator.evaluate(enterPercent, normalColor, selectedColor));
    }
}
