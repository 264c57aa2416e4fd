/*
 * Connects the resume top-placement screen's layout to the activity that shows it. Each view is
 * looked up by id, cast to its field's type and stored in the activity. The five tappable views
 * also get a click listener that forwards the tapped view to the activity's single onViewClicked
 * handler. unbind clears every stored reference again.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class UserTopResumeActivity$$ViewBinder<T extends UserTopResumeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout. The quoted text is only used
    // in that error message.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    // The listener is attached to the raw view returned here. It is the same object as the cast
    // field, so a tap passes that view to onViewClicked, where its id picks the branch.
    view = finder.findRequiredView(source, R.id.service_deal, "field 'serviceDeal' and method 'onViewClicked'");
    target.serviceDeal = finder.castView(view, R.id.service_deal, "field 'serviceDeal'");
    // DebouncingOnClickListener uses one flag for all debounced views. A second tap on any of them
    // before the flag is reset is dropped, so a fast double tap cannot open two dialogs or start
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_text, "field 'topText'");
    target.topText = finder.castView(view, R.id.top_text, "field 'topText'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout' and method 'onViewClicked'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.days_text, "field 'daysText'");
    target.daysText = finder.castView(view, R.id.days_text, "field 'daysText'");
    view = finder.findRequiredView(source, R.id.days_layout, "field 'daysLayout' and method 'onViewClicked'");
    target.daysLayout = finder.castView(view, R.id.days_layout, "field 'daysLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resume_text, "field 'resumeText'");
    target.resumeText = finder.castView(view, R.id.resume_text, "field 'resumeText'");
    view = finder.findRequiredView(source, R.id.resume_layout, "field 'resumeLayout' and method 'onViewClicked'");
    target.resumeLayout = finder.castView(view, R.id.resume_layout, "field 'resumeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.text_view1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls all twelve fields that bind filled, so the activity holds no views after it is
    // unbound. The click listeners stay on the views themselves.
    target.titleView = null;
    target.textView = null;
    target.serviceDeal = null;
    target.topText = null;
    target.topLayout = null;
    target.daysText = null;
    target.daysLayout = null;
    target.resumeText = null;
    target.resumeLayout = null;
    target.textView1 = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
