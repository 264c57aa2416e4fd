/*
 * Binds a HaiBeiRechargeActivity to its layout. Four required views are found by id and cast into
 * the activity's fields. The confirm button gets a debounced listener that calls the no-argument
 * onViewClicked. unbind clears the same four fields, and bind must run after the layout is set
 * because a missing id makes the required lookup fail.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class HaiBeiRechargeActivity$$ViewBinder<T extends HaiBeiRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.haibei_price, "field 'haibeiPrice'");
    target.haibeiPrice = finder.castView(view, R.id.haibei_price, "field 'haibeiPrice'");
    // haibeiEdit holds the amount the activity reads when confirm is tapped.
    view = finder.findRequiredView(source, R.id.haibei_edit, "field 'haibeiEdit'");
    target.haibeiEdit = finder.castView(view, R.id.haibei_edit, "field 'haibeiEdit'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    // Debouncing collapses rapid repeat taps on confirm into one call, so one tap opens one
    // payment dialog; the clicked view is dropped because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.haibeiPrice = null;
    target.haibeiEdit = null;
    target.confirm = null;
  }
}
