/*
 * Binds UserTopConfirmActivity's six views to its fields by id and wires goto_pay to the
 * no-argument onViewClicked; unbind clears the same six fields.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class UserTopConfirmActivity$$ViewBinder<T extends com.lc.working.user.activity.UserTopConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, quoting its description, if the id is not in the layout, so every one of
    // these ids must exist.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.top_days, "field 'topDays'");
    target.topDays = finder.castView(view, R.id.top_days, "field 'topDays'");
    view = finder.findRequiredView(source, R.id.top_type, "field 'topType'");
    target.topType = finder.castView(view, R.id.top_type, "field 'topType'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // The clicked view is dropped because the target method takes no argument; the debouncing
    // listener still ignores a second tap that comes before the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.resume_title, "field 'resumeTitle'");
    target.resumeTitle = finder.castView(view, R.id.resume_title, "field 'resumeTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the view references; the pay listener stays on the view.
    target.titleView = null;
    target.topDays = null;
    target.topType = null;
    target.priceText = null;
    target.gotoPay = null;
    target.resumeTitle = null;
  }
}
