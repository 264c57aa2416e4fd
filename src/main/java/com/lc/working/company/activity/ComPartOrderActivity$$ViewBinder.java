/*
 * Binds the part-time order screen's title bar, six filter tabs and order list from a view
 * hierarchy into a ComPartOrderActivity, and clears those fields again on unbind. Every tab shares
 * one click handler, `onViewClicked`, which picks the tab by the clicked view's id.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * The type bound `T extends ComPartOrderActivity` lets one binder serve that activity and any
 * subclass, writing straight into its package-visible fields.
 */
public class ComPartOrderActivity$$ViewBinder<T extends ComPartOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below is attached to the view
        // found just before it.
        View view;
        // `findRequiredView` throws if the id is absent from the layout; the quoted description
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
        target.all = finder.castView(view, R.id.all, "field 'all'");
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a quick double tap on a tab sends one list request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because all six tabs call the same method, which
                // tells them apart by `getId()`.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stay_up, "field 'stayUp' and method 'onViewClicked'");
        target.stayUp = finder.castView(view, R.id.stay_up, "field 'stayUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.working, "field 'working' and method 'onViewClicked'");
        target.working = finder.castView(view, R.id.working, "field 'working'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.returned, "field 'returned' and method 'onViewClicked'");
        target.returned = finder.castView(view, R.id.returned, "field 'returned'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.default_order, "field 'defaultOrder' and method 'onViewClicked'");
        target.defaultOrder = finder.castView(view, R.id.default_order, "field 'defaultOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onViewClicked'");
        target.cancelOrder = finder.castView(view, R.id.cancel_order, "field 'cancelOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field stops the activity holding view references after unbind; the
        // listeners remain on the views themselves.
        target.titleView = null;
        target.all = null;
        target.stayUp = null;
        target.working = null;
        target.returned = null;
        target.defaultOrder = null;
        target.cancelOrder = null;
        target.recyclerView = null;
    }
}
