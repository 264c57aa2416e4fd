/*
 * Looks up the title bar and the two order lists of the cancellation screen by id, assigns them to
 * the activity's fields, and clears them again on unbind. No click listener is wired here, because
 * the title bar's taps are handled through its own listener in the activity.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class ComDisposeOrderActivity$$ViewBinder<T extends com.lc.working.company.activity.ComDisposeOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.pending_list, "field 'pendingList'");
    target.pendingList = finder.castView(view, R.id.pending_list, "field 'pendingList'");
    view = finder.findRequiredView(source, R.id.processed_list, "field 'processedList'");
    target.processedList = finder.castView(view, R.id.processed_list, "field 'processedList'");
  }

  /**
   * Clearing the fields drops the references to both lists so they can be released together with
   * the layout.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.pendingList = null;
    target.processedList = null;
  }
}
