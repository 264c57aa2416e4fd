/*
 * Connects SysMsgDetailActivity's title bar and three text views to views in its layout, with no
 * click handling. bind finds each required view by id in source and casts it into the field of the
 * same role. unbind sets the same four fields to null so the activity no longer holds them.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class SysMsgDetailActivity$$ViewBinder<T extends SysMsgDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.titleText = null;
        target.time = null;
        target.content = null;
    }
}
