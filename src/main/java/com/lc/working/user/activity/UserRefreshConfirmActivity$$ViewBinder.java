/*
 * Binds the seven views of the order confirmation screen into the activity's fields by resource
 * id. findRequiredView fails, naming the field, when an id is missing from the layout. Only the
 * pay button gets a click listener, which calls the activity's onViewClicked. unbind sets all
 * seven fields back to null.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserRefreshConfirmActivity$$ViewBinder<T extends UserRefreshConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.refresh_time, "field 'refreshTime'");
    target.refreshTime = finder.castView(view, R.id.refresh_time, "field 'refreshTime'");
    view = finder.findRequiredView(source, R.id.expiry_date, "field 'expiryDate'");
    target.expiryDate = finder.castView(view, R.id.expiry_date, "field 'expiryDate'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    // This description mentions the click method too, because goto_pay is both a field and a click
    // target.
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // The debouncing listener drops repeated taps that arrive before the current click is handled,
    // which keeps the password check from being sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.time_title, "field 'timeTitle'");
    target.timeTitle = finder.castView(view, R.id.time_title, "field 'timeTitle'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.refreshTime = null;
    target.expiryDate = null;
    target.textView = null;
    target.priceText = null;
    target.gotoPay = null;
    target.timeTitle = null;
  }
}
