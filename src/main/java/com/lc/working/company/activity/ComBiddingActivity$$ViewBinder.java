/*
 * Connects ComBiddingActivity's eight view fields to the views of its inflated layout and sends
 * clicks on serviceDeal, gotoPay and jobLayout to the activity's onViewClicked. bind looks up,
 * casts and stores each view on target. unbind clears those fields again.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class ComBiddingActivity$$ViewBinder<T extends com.lc.working.company.activity.ComBiddingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is absent, and castView does the
    // same if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.service_deal, "field 'serviceDeal' and method 'onViewClicked'");
    target.serviceDeal = finder.castView(view, R.id.service_deal, "field 'serviceDeal'");
    // The debouncing listener ignores repeat clicks until the current one has been handled, which
    // keeps a double tap from opening two screens.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.single_edit, "field 'singleEdit'");
    target.singleEdit = finder.castView(view, R.id.single_edit, "field 'singleEdit'");
    view = finder.findRequiredView(source, R.id.all_edit, "field 'allEdit'");
    target.allEdit = finder.castView(view, R.id.all_edit, "field 'allEdit'");
    view = finder.findRequiredView(source, R.id.job_text, "field 'jobText'");
    target.jobText = finder.castView(view, R.id.job_text, "field 'jobText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.job_layout, "field 'jobLayout' and method 'onViewClicked'");
    target.jobLayout = finder.castView(view, R.id.job_layout, "field 'jobLayout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners remain on the views.
    target.titleView = null;
    target.serviceDeal = null;
    target.singleEdit = null;
    target.allEdit = null;
    target.jobText = null;
    target.priceText = null;
    target.gotoPay = null;
    target.jobLayout = null;
  }
}
