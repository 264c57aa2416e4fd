/*
 * Binds the eleven views of the job-top selection layout into the target's fields. Taps on five of
 * them go to the target's single onViewClicked(View): the service icon, the type row, the days
 * row, the job row and the pay button. That handler tells them apart by the tapped view's id.
 * Every lookup is required, so a missing id or a mismatched type stops binding with the quoted
 * description. unbind nulls all eleven fields.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ComTopJobActivity$$ViewBinder<T extends ComTopJobActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    // The description names both the field and the handler, because this id backs a field and also
    // receives a listener.
    view = finder.findRequiredView(source, R.id.service_deal, "field 'serviceDeal' and method 'onViewClicked'");
    target.serviceDeal = finder.castView(view, R.id.service_deal, "field 'serviceDeal'");
    // Each clickable view gets its own debouncing listener. The listener passes the tapped view p0
    // through so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text labels are bound without listeners; only the rows that contain them are clickable.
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
    view = finder.findRequiredView(source, R.id.job_text, "field 'jobText'");
    target.jobText = finder.castView(view, R.id.job_text, "field 'jobText'");
    view = finder.findRequiredView(source, R.id.job_layout, "field 'jobLayout' and method 'onViewClicked'");
    target.jobLayout = finder.castView(view, R.id.job_layout, "field 'jobLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // The pay button shares the same handler, whose branch for this id checks the selections
    // before leaving the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All eleven fields are cleared so the target no longer holds the views. The listeners remain
    // on the views.
    target.titleView = null;
    target.textView = null;
    target.serviceDeal = null;
    target.topText = null;
    target.topLayout = null;
    target.daysText = null;
    target.daysLayout = null;
    target.jobText = null;
    target.jobLayout = null;
    target.priceText = null;
    target.gotoPay = null;
  }
}
