/*
 * Singleton that scales fixed layout sizes from a design width of 750 units to the device's screen
 * width. The factor is the screen width in pixels divided by 750, read from the system display
 * metrics on every call. loadViewGroup walks a view tree recursively and, in place, multiplies
 * each view's positive width and height, its margins and its padding by that factor.
 */
package com.fenrilio.helper.scale;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按设计宽度（750）缩放布局中固定的尺寸
 */
public class ScaleScreenHelperFactory {

    public static final int DESIGN_WIDTH = 750;

    private static ScaleScreenHelperFactory instance;

    public static synchronized ScaleScreenHelperFactory getInstance() {
        if (instance == null) {
            instance = new ScaleScreenHelperFactory();
        }
        return instance;
    }

    private float scale() {
        // For example, a screen 1080 pixels wide gives 1080 / 750 = 1.44, so a design size of 100
        // becomes 144 pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH;
    }

    /**
     * 设计尺寸 -> 屏幕像素
     */
    public float getSize(float designSize) {
        return designSize * scale();
    }

    /**
     * 缩放这个布局和全部子 View 的固定宽高、外边距和内边距
     */
    public ViewGroup loadViewGroup(ViewGroup viewGroup) {
        loadView(viewGroup, scale());
        return viewGroup;
    }

    private void loadView(View view, float scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Only positive sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative constants
            // and stay as they are. Casting to int drops fractions: 101 at 1.44 gives 145.
            if (params.width > 0) params.width = (int) (params.width * scale);
            if (params.height > 0) params.height = (int) (params.height * scale);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                margin.setMargins((int) (margin.leftMargin * scale), (int) (margin.topMargin * scale),
                        (int) (margin.rightMargin * scale), (int) (margin.bottomMargin * scale));
            }
        }
        // Padding is scaled on every view in place, so running this twice on the same tree scales
        // it twice.
        view.setPadding((int) (view.getPaddingLeft() * scale), (int) (view.getPaddingTop() * scale),
                (int) (view.getPaddingRight() * scale), (int) (view.getPaddingBottom() * scale));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children reuse the factor computed once at the root.
                loadView(group.getChildAt(i), scale);
            }
        }
    }

}
