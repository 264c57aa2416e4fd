/*
 * Connects ComJobTagActivity's views and clicks when ButterKnife binds the activity. bind looks up
 * each view by its resource id, casts it to the target field's type and stores it. It also hooks
 * the three clickable rows and the pay button to the activity's single onViewClicked(View). unbind
 * clears the same fields so the activity no longer holds the views. bind must run after the layout
 * is inflated, because every lookup goes through findRequiredView.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComJobTagActivity$$ViewBinder<T extends ComJobTagActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not in the
    // source, so a layout missing any of these ids stops binding at the first gap.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tag_text, "field 'tagText'");
    target.tagText = finder.castView(view, R.id.tag_text, "field 'tagText'");
    view = finder.findRequiredView(source, R.id.tag_layout, "field 'tagLayout' and method 'onViewClicked'");
    target.tagLayout = finder.castView(view, R.id.tag_layout, "field 'tagLayout'");
    // All four listeners pass the clicked view to one handler, which tells them apart by view id.
    // The debouncing base class drops repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.days_text, "field 'daysText'");
    target.daysText = finder.castView(view, R.id.days_text, "field 'daysText'");
    view = finder.findRequiredView(source, R.id.days_layout, "field 'daysLayout' and method 'onViewClicked'");
    target.daysLayout = finder.castView(view, R.id.days_layout, "field 'daysLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_text, "field 'jobText'");
    target.jobText = finder.castView(view, R.id.job_text, "field 'jobText'");
    view = finder.findRequiredView(source, R.id.job_layout, "field 'jobLayout' and method 'onViewClicked'");
    target.jobLayout = finder.castView(view, R.id.job_layout, "field 'jobLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the nine fields set in bind. The click listeners stay attached to the views
    // themselves.
    target.titleView = null;
    target.tagText = null;
    target.tagLayout = null;
    target.daysText = null;
    target.daysLayout = null;
    target.jobText = null;
    target.jobLayout = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
