/*
 * Stacks one full-size ImageView per item in this FrameLayout and shows only the current one, with
 * a row of dots kept on top. setImages rebuilds the images and dots, asks the listener to load
 * each image, and shows the first one. The next runnable advances current modulo the image count
 * and reposts itself every delayTime ms. Attaching to a window starts this loop and detaching
 * stops it. Each post is preceded by removeCallbacks, so at most one advance is pending.
 */
package com.lc.working.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每隔 delayTime 毫秒换下一张，底部圆点指示当前一张；图片由 OnLoadImageListener 加载，
 * 点击回调的位置从 1 开始
 */
public class Banner extends FrameLayout {

    public interface OnLoadImageListener {
        void OnLoadImage(ImageView view, Object url);
    }

    public interface OnBannerClickListener {
        void OnBannerClick(View view, int position);
    }

    /** 圆点指示器 */
    public static final int CIRCLE_INDICATOR = 1;

    private final List<ImageView> images = new ArrayList<>();
    private final LinearLayout indicator;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int delayTime = 2000;
    private int current;
    private OnBannerClickListener onBannerClickListener;

    /**
     * Stops rescheduling when there are fewer than two images. Example: with 3 images, current 2
     * becomes (2 + 1) % 3 = 0.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                show((current + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        // 6 is the centered value in setIndicatorGravity.
        setIndicatorGravity(6);
    }

    /**
     * Dots are created only in setImages, so a new style takes effect on the next setImages call.
     * Any style other than CIRCLE_INDICATOR creates no dots.
     */
    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    /**
     * 指示器位置：5 左，6 中，7 右
     */
    public void setIndicatorGravity(int type) {
        // Any value other than 5 or 7 falls back to center.
        indicator.setGravity(type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    /**
     * 换成新的一组图片，从第一张开始轮播
     */
    public void setImages(List<?> list, OnLoadImageListener listener) {
        // Cancels the pending advance so the old and new image sets never run two loops at once.
        removeCallbacks(next);
        for (ImageView image : images) removeView(image);
        images.clear();
        indicator.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 1-based position is captured per image for its click handler.
            final int position = i + 1;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) onBannerClickListener.OnBannerClick(v, position);
                }
            });
            // Inserting at index images.size() keeps every image ahead of the indicator in child
            // order, so the images are drawn beneath it.
            addView(image, images.size(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            images.add(image);
            // With a null listener the ImageViews stay empty.
            if (listener != null) listener.OnLoadImage(image, list.get(i));
            if (bannerStyle == CIRCLE_INDICATOR) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(6), dp(6));
                dotParams.setMargins(dp(3), 0, dp(3), 0);
                indicator.addView(dot, dotParams);
            }
        }
        // Keeps the dot row drawn above the images.
        indicator.bringToFront();
        show(0);
        // When the view is not yet attached, onAttachedToWindow starts the loop later.
        if (isAttachedToWindow()) postDelayed(next, delayTime);
    }

    /**
     * Uses INVISIBLE rather than GONE for hidden images. Each dot is repainted white for the
     * current index and translucent white otherwise. The child-count guard covers styles that
     * create no dots.
     */
    private void show(int index) {
        current = index;
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
            if (i < indicator.getChildCount()) {
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(i == index ? Color.WHITE : 0x88FFFFFF);
                indicator.getChildAt(i).setBackground(shape);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first keeps repeated attaches from queuing a second loop.
        removeCallbacks(next);
        postDelayed(next, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. Example: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
