/*
 * Binds six views of the job-top confirmation layout into the target's fields and routes
 * pay-button taps to the target's onViewClicked. Every lookup is required, so a missing id or a
 * wrong view type stops binding with the quoted description. Call bind before the fields are used;
 * unbind sets each field back to null.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ComTopConfirmActivity$$ViewBinder<T extends ComTopConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView locates the view by id in source, and castView converts it to the field's
    // type. Both use the description text in their error.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.top_days, "field 'topDays'");
    target.topDays = finder.castView(view, R.id.top_days, "field 'topDays'");
    view = finder.findRequiredView(source, R.id.top_type, "field 'topType'");
    target.topType = finder.castView(view, R.id.top_type, "field 'topType'");
    view = finder.findRequiredView(source, R.id.job_title, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.job_title, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // The debouncing listener ignores taps that come in before the last one was dispatched, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's view references. The click listener is not removed
    // from the view.
    target.titleView = null;
    target.topDays = null;
    target.topType = null;
    target.jobTitle = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
