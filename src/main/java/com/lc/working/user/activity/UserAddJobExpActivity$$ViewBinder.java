/*
 * Binds each view field of UserAddJobExpActivity to its view in the inflated layout and routes
 * clicks on the seven tappable rows to the activity's single onViewClicked handler. bind looks up
 * every view by resource id and casts it to the field's type. It must run after the layout is set
 * and before any field is read. unbind clears the same fields so the activity stops holding on to
 * its views. The description strings passed with each lookup only name the field and handler, for
 * the error raised when a view is missing.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * Typed on the activity subclass, so one binder also serves subclasses that inherit these
 * package-visible fields.
 */
public class UserAddJobExpActivity$$ViewBinder<T extends UserAddJobExpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each row's listener is attached to the view just found
    // before the next lookup replaces it.
    View view;
    // findRequiredView fails with an exception naming the given field when the id is absent from
    // the layout, so a removed id stops at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.company_name_text, "field 'companyNameText'");
    target.companyNameText = finder.castView(view, R.id.company_name_text, "field 'companyNameText'");
    // The container row and the TextView inside it are bound separately: the text view shows the
    // value and the container takes the click.
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName' and method 'onViewClicked'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    // Each listener captures the final target and forwards the clicked view, so onViewClicked
    // tells the rows apart by view id. ButterKnife's debouncing listener drops a click that
    // arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.start_text, "field 'startText'");
    target.startText = finder.castView(view, R.id.start_text, "field 'startText'");
    // The start, end, business, position, income and describe rows repeat the same lookup, cast
    // and click-forwarding pattern.
    view = finder.findRequiredView(source, R.id.start_layout, "field 'startLayout' and method 'onViewClicked'");
    target.startLayout = finder.castView(view, R.id.start_layout, "field 'startLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_text, "field 'endText'");
    target.endText = finder.castView(view, R.id.end_text, "field 'endText'");
    view = finder.findRequiredView(source, R.id.end_layout, "field 'endLayout' and method 'onViewClicked'");
    target.endLayout = finder.castView(view, R.id.end_layout, "field 'endLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_text, "field 'businessText'");
    target.businessText = finder.castView(view, R.id.business_text, "field 'businessText'");
    view = finder.findRequiredView(source, R.id.business_layout, "field 'businessLayout' and method 'onViewClicked'");
    target.businessLayout = finder.castView(view, R.id.business_layout, "field 'businessLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.position_text, "field 'positionText'");
    target.positionText = finder.castView(view, R.id.position_text, "field 'positionText'");
    view = finder.findRequiredView(source, R.id.position_layout, "field 'positionLayout' and method 'onViewClicked'");
    target.positionLayout = finder.castView(view, R.id.position_layout, "field 'positionLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_text, "field 'incomeText'");
    target.incomeText = finder.castView(view, R.id.income_text, "field 'incomeText'");
    view = finder.findRequiredView(source, R.id.income_layout, "field 'incomeLayout' and method 'onViewClicked'");
    target.incomeLayout = finder.castView(view, R.id.income_layout, "field 'incomeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.describe_text, "field 'describeText'");
    target.describeText = finder.castView(view, R.id.describe_text, "field 'describeText'");
    view = finder.findRequiredView(source, R.id.describe_layout, "field 'describeLayout' and method 'onViewClicked'");
    target.describeLayout = finder.castView(view, R.id.describe_layout, "field 'describeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views and still
   * point at the target.
   */
  @Override
  public void unbind(T target) {
    // After this, any access to these fields throws a NullPointerException, so unbind must come
    // after the last use of the views.
    target.titleView = null;
    target.companyNameText = null;
    target.companyName = null;
    target.startText = null;
    target.startLayout = null;
    target.endText = null;
    target.endLayout = null;
    target.businessText = null;
    target.businessLayout = null;
    target.positionText = null;
    target.positionLayout = null;
    target.incomeText = null;
    target.incomeLayout = null;
    target.describeText = null;
    target.describeLayout = null;
  }
}
