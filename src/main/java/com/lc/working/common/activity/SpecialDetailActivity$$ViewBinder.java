/*
 * Connects SpecialDetailActivity's fields to views in its layout. bind looks up each view by id in
 * the given source, casts it into the matching field, and sends clicks on the buy button to
 * onViewClicked. unbind clears the same four fields so the activity stops holding the views.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class SpecialDetailActivity$$ViewBinder<T extends SpecialDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.titles, "field 'titles'");
        target.titles = finder.castView(view, R.id.titles, "field 'titles'");
        view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
        target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
        // The description names both the field and the click method, since this one lookup serves
        // both; findRequiredView fails with that text when the id is absent.
        view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
        target.buy = finder.castView(view, R.id.buy, "field 'buy'");
        // The debouncing listener drops a click that closely follows another, so a quick double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.titles = null;
        target.contentText = null;
        target.buy = null;
    }
}
