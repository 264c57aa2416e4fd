/*
 * Connects the order confirmation screen's title bar, count text, price text and pay button to the
 * activity's fields, and sends taps on the pay button to onViewClicked. Every lookup is required
 * and throws if its id is missing from the source, so bind needs the activity's layout to be set
 * first. unbind clears the fields again.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ComCreateConfirmActivity$$ViewBinder<T extends com.lc.working.company.activity.ComCreateConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.num_text, "field 'numText'");
    target.numText = finder.castView(view, R.id.num_text, "field 'numText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    // The message names both the field and the method because this one view fills gotoPay and also
    // carries the click listener set just below.
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap leads to only one pay password check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Every bound field is set to null so the activity stops holding views once its layout is gone.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.numText = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
