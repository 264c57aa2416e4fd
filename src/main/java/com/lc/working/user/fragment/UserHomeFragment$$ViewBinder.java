/*
 * Wires a UserHomeFragment's views into its fields once its layout exists. bind looks up each view
 * by resource id in the given source, casts it into the matching field, and gives the address and
 * search views click handlers that forward to onViewClicked. unbind clears the same five fields so
 * the fragment no longer holds those views. The fields are only valid between bind and unbind.
 */
package com.lc.working.user.fragment;

import android.view.View;

import com.lc.working.R;

public class UserHomeFragment$$ViewBinder<T extends com.lc.working.user.fragment.UserHomeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing required view raises an error, and the text passed in names the field and
        // method in that error.
        view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'onViewClicked'");
        target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
        // The debouncing listener drops rapid repeat clicks. This view and the search view share
        // one onViewClicked handler, which must tell them apart by the view it receives.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
        target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
        view = finder.findRequiredView(source, R.id.user_home_search, "field 'userHomeSearch' and method 'onViewClicked'");
        target.userHomeSearch = finder.castView(view, R.id.user_home_search, "field 'userHomeSearch'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_index_list, "field 'userIndexList'");
        target.userIndexList = finder.castView(view, R.id.user_index_list, "field 'userIndexList'");
        view = finder.findRequiredView(source, R.id.pull_refresh, "field 'pullRefresh'");
        target.pullRefresh = finder.castView(view, R.id.pull_refresh, "field 'pullRefresh'");
    }

    @Override public void unbind(T target) {
        // Nulling exactly the fields that bind filled keeps the fragment from holding views after
        // its view is gone.
        target.addressLayout = null;
        target.addressText = null;
        target.userHomeSearch = null;
        target.userIndexList = null;
        target.pullRefresh = null;
    }
}
