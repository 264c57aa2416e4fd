/*
 * Collects title bar settings through chained setters and applies them to the given TitleView only
 * when create is called. By default the left item finishes the activity and the right item does
 * nothing, until setOnTitleItemClickListener replaces both.
 */
package com.lc.working.util;

import android.app.Activity;
import android.view.View;

import com.lc.working.view.TitleView;

/**
 * 标题builder
 */

public class TitleBuilder {
    Activity activity;
    /**
     * 标题栏
     */
    TitleView titleView;
    /**
     * 标题
     */
    String title;
    /**
     * 右侧文字
     */
    String rightText;
    /**
     * 右侧图标
     */
    int rightId;
    /**
     * 背景颜色
     */
    String color;

    /**
     * 监听事件
     */
    TitleView.OnTitleItemClickListener onTitleItemClickListener;


    public TitleBuilder(Activity activity, TitleView titleView) {
        this.activity = activity;
        this.titleView = titleView;

        // Empty strings rather than null reach the view when no title or right text is set.
        title = "";
        rightText = "";

        onTitleItemClickListener = new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                activity.finish();
            }

            @Override
            public void onRightItemClicked() {
            }
        };
    }

    /**
     * 设置标题
     */
    public TitleBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置右边图标
     */
    public TitleBuilder setRightIcon(int rightId) {
        // rightId stays 0 if this is never called, and create passes that 0 on as is.
        this.rightId = rightId;
        return this;
    }

    /**
     * 设置右上角文字
     */
    public TitleBuilder setRightText(String text) {
        this.rightText = text;
        return this;
    }

    /**
     * 设置标题栏背景颜色
     */
    public TitleBuilder setBackColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * 设置点击事件
     */
    public TitleBuilder setOnTitleItemClickListener(TitleView.OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
        return this;
    }

    /**
     * 填充数据
     */
    public TitleView create() {
        titleView.setTitle(title);
        titleView.setRightIcon(rightId);
        titleView.setRightText(rightText);

        // The left item is made visible on every create call, whatever was set before.
        titleView.setLeftVisibility(View.VISIBLE);
        titleView.setOnTitleItemClickListener(onTitleItemClickListener);
        // The background colour is applied only when setBackColor was called; otherwise the view
        // keeps its current one.
        if (color != null) {
            titleView.setBackColor(color);
        }

        return titleView;
    }

}
