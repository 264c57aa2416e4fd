/*
 * Connects ComAutoRefreshActivity's view fields to the views of its inflated layout and routes
 * clicks on six of those views to the activity's single onViewClicked handler. bind looks up each
 * id in source, fails if the view is missing, casts it to the field's declared type and stores it
 * on target. unbind clears the same eleven fields. bind needs the layout to be in place first,
 * because every lookup is required.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class ComAutoRefreshActivity$$ViewBinder<T extends com.lc.working.company.activity.ComAutoRefreshActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source holds no view with this id; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // castView casts the found view to the type of titleView and reports a mismatch with the same
    // description, so a layout change to another widget type fails here rather than later.
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.combo_num, "field 'comboNum'");
    target.comboNum = finder.castView(view, R.id.combo_num, "field 'comboNum'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    // One lookup serves both the field and the click binding, which is why the description
    // mentions both.
    view = finder.findRequiredView(source, R.id.chose_time, "field 'choseTime' and method 'onViewClicked'");
    target.choseTime = finder.castView(view, R.id.chose_time, "field 'choseTime'");
    // DebouncingOnClickListener drops further clicks until the current click has been handled and
    // the main thread has run again, so a quick double tap calls onViewClicked once; every bound
    // view shares that one handler, which tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.interval_text, "field 'intervalText'");
    target.intervalText = finder.castView(view, R.id.interval_text, "field 'intervalText'");
    view = finder.findRequiredView(source, R.id.time_interval, "field 'timeInterval' and method 'onViewClicked'");
    target.timeInterval = finder.castView(view, R.id.time_interval, "field 'timeInterval'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = finder.castView(view, R.id.start, "field 'start'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.resume_text, "field 'resumeText'");
    target.resumeText = finder.castView(view, R.id.resume_text, "field 'resumeText'");
    view = finder.findRequiredView(source, R.id.resume_layout, "field 'resumeLayout' and method 'onViewClicked'");
    target.resumeLayout = finder.castView(view, R.id.resume_layout, "field 'resumeLayout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.goto_buy, "field 'gotoBuy' and method 'onViewClicked'");
    target.gotoBuy = finder.castView(view, R.id.goto_buy, "field 'gotoBuy'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_check, "field 'switchCheck' and method 'onViewClicked'");
    target.switchCheck = finder.castView(view, R.id.switch_check, "field 'switchCheck'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.titleView = null;
    target.comboNum = null;
    target.timeText = null;
    target.choseTime = null;
    target.intervalText = null;
    target.timeInterval = null;
    target.start = null;
    target.resumeText = null;
    target.resumeLayout = null;
    target.gotoBuy = null;
    target.switchCheck = null;
  }
}
