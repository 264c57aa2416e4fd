/*
 * Binds ComInterviewConfirmActivity's title, count, price and pay views by id. Clicks on the pay
 * view are routed through a debouncing listener to the activity's no-argument onViewClicked.
 * unbind clears the four fields after bind has run.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComInterviewConfirmActivity$$ViewBinder<T extends com.lc.working.company.activity.ComInterviewConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.num_text, "field 'numText'");
    target.numText = finder.castView(view, R.id.num_text, "field 'numText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // The handler takes no view, so the click is forwarded without its source. Repeat taps in
    // quick succession are dropped by the debouncing listener, so one tap starts one password
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.numText = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
