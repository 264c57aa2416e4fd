/*
 * Wires the order confirmation screen's views onto the activity's fields and sends taps on the pay
 * button to its onViewClicked method. bind looks up each view by resource id in the given source,
 * casts it to the field's type and stores it. unbind clears the same six fields. bind must run
 * before the activity reads any of these fields.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComBiddingConfirmActivity$$ViewBinder<T extends ComBiddingConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so a missing view shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.single_text, "field 'singleText'");
    target.singleText = finder.castView(view, R.id.single_text, "field 'singleText'");
    view = finder.findRequiredView(source, R.id.all_text, "field 'allText'");
    target.allText = finder.castView(view, R.id.all_text, "field 'allText'");
    view = finder.findRequiredView(source, R.id.job_title, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.job_title, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // The debouncing listener ignores clicks that arrive in quick succession, which cuts down
    // repeated calls to onViewClicked and so repeated order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the pay view itself.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.singleText = null;
    target.allText = null;
    target.jobTitle = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
