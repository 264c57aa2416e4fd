/*
 * Connects QuickReviewConfirmActivity's view fields to its layout. bind looks up each view by id,
 * casts it to the field's type and stores it, and wires the pay button to onViewClicked; unbind
 * clears the same five fields.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class QuickReviewConfirmActivity$$ViewBinder<T extends QuickReviewConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.pos_title, "field 'posTitle'");
    target.posTitle = finder.castView(view, R.id.pos_title, "field 'posTitle'");
    view = finder.findRequiredView(source, R.id.text_view1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.text_view1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    // The description string is only used in the error that findRequiredView raises when this id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // quick double tap starts one payment check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field that bind set lets the views be released once the activity no longer
    // holds them.
    target.titleView = null;
    target.posTitle = null;
    target.textView1 = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
