/*
 * Connects UserAutoRefreshActivity to its layout for ButterKnife. bind looks up eleven views by id
 * and stores each one in the matching activity field. It also hooks six of them to the activity's
 * single onViewClicked handler, which tells them apart by view id. unbind clears the same eleven
 * fields. bind must run after the layout is set, because every lookup is required and a missing
 * view stops binding with an exception.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class UserAutoRefreshActivity$$ViewBinder<T extends UserAutoRefreshActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // field in that error. castView then casts the view to the field's declared type and fails the
    // same way if the view is of another kind.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.combo_num, "field 'comboNum'");
    target.comboNum = finder.castView(view, R.id.combo_num, "field 'comboNum'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.chose_time, "field 'choseTime' and method 'onViewClicked'");
    target.choseTime = finder.castView(view, R.id.chose_time, "field 'choseTime'");
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so a quick double tap on this row does not open the time picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.interval_text, "field 'intervalText'");
    target.intervalText = finder.castView(view, R.id.interval_text, "field 'intervalText'");
    view = finder.findRequiredView(source, R.id.time_interval, "field 'timeInterval' and method 'onViewClicked'");
    target.timeInterval = finder.castView(view, R.id.time_interval, "field 'timeInterval'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Start shares the same handler, and the debounce keeps a double tap from sending the refresh
    // request twice.
    view = finder.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = finder.castView(view, R.id.start, "field 'start'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resume_text, "field 'resumeText'");
    target.resumeText = finder.castView(view, R.id.resume_text, "field 'resumeText'");
    view = finder.findRequiredView(source, R.id.resume_layout, "field 'resumeLayout' and method 'onViewClicked'");
    target.resumeLayout = finder.castView(view, R.id.resume_layout, "field 'resumeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goto_buy, "field 'gotoBuy' and method 'onViewClicked'");
    target.gotoBuy = finder.castView(view, R.id.goto_buy, "field 'gotoBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_check, "field 'switchCheck' and method 'onViewClicked'");
    target.switchCheck = finder.castView(view, R.id.switch_check, "field 'switchCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the eleven field references are cleared; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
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
