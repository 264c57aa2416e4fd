/*
 * Connects UserBiddingConfirmActivity's view fields to the views in its layout and routes taps on
 * the pay button to the activity's onViewClicked. bind looks up each view by id in source and
 * casts it to the field's type; unbind clears the same six fields so the activity no longer holds
 * the views.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserBiddingConfirmActivity$$ViewBinder<T extends UserBiddingConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the layout lacks the id,
    // so a missing or renamed id shows up as soon as bind runs.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.single_text, "field 'singleText'");
    target.singleText = finder.castView(view, R.id.single_text, "field 'singleText'");
    view = finder.findRequiredView(source, R.id.all_text, "field 'allText'");
    target.allText = finder.castView(view, R.id.all_text, "field 'allText'");
    view = finder.findRequiredView(source, R.id.resume_title, "field 'resumeTitle'");
    target.resumeTitle = finder.castView(view, R.id.resume_title, "field 'resumeTitle'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    // goto_pay is the only view here that also gets a click listener; the debouncing listener
    // drops a tap that follows another too closely, so a double tap does not call onViewClicked
    // twice.
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.singleText = null;
    target.allText = null;
    target.resumeTitle = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
