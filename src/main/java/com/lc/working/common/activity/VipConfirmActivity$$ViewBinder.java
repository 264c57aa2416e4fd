/*
 * Connects the VipConfirmActivity fields to the views in its layout and routes pay-button taps to
 * its onViewClicked; unbind drops those references.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class VipConfirmActivity$$ViewBinder<T extends VipConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so bind throws if the layout lacks any of these ids; the quoted
    // label names the field in that error, and castView casts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.term_text, "field 'termText'");
    target.termText = finder.castView(view, R.id.term_text, "field 'termText'");
    view = finder.findRequiredView(source, R.id.describe_text, "field 'describeText'");
    target.describeText = finder.castView(view, R.id.describe_text, "field 'describeText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts only one
    // payment-password check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the activity no longer holds references to its views after
    // unbinding.
    target.titleView = null;
    target.termText = null;
    target.describeText = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
