/*
 * Binds the views of UserPartOrderActivity's layout to its fields, and sends taps on the six
 * status tabs to its onViewClicked. bind looks up each id in the given source, casts the view to
 * the field's declared type and stores it on the target. unbind clears the same eight fields. bind
 * must run before the activity touches any of these fields. Each assignment here has a matching
 * null in unbind, so a new binding needs an edit in both methods.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserPartOrderActivity$$ViewBinder<T extends UserPartOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description if the id is absent from the layout.
        // A renamed or removed view therefore fails at bind time, not later as a null dereference.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
        target.all = finder.castView(view, R.id.all, "field 'all'");
        // All six tab listeners call the same onViewClicked, which tells the tabs apart by view
        // id. The debouncing listener drops a repeat click that arrives before the previous one
        // has been handled.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.stay_up, "field 'stayUp' and method 'onViewClicked'");
        target.stayUp = finder.castView(view, R.id.stay_up, "field 'stayUp'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.working, "field 'working' and method 'onViewClicked'");
        target.working = finder.castView(view, R.id.working, "field 'working'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.returned, "field 'returned' and method 'onViewClicked'");
        target.returned = finder.castView(view, R.id.returned, "field 'returned'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.default_order, "field 'defaultOrder' and method 'onViewClicked'");
        target.defaultOrder = finder.castView(view, R.id.default_order, "field 'defaultOrder'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onViewClicked'");
        target.cancelOrder = finder.castView(view, R.id.cancel_order, "field 'cancelOrder'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list gets no listener here. Item taps are handled by the adapter that the activity
        // installs after each response.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clears the references so the target no longer holds the views. The click listeners set
        // in bind stay attached to the views.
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
