/*
 * Connects CallTheRollActivity's fields and click handler to its layout. bind looks up four
 * required views by id, casts each one, and sends clicks on the yes and no images to
 * onViewClicked. unbind clears the four fields again.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class CallTheRollActivity$$ViewBinder<T extends com.lc.working.common.activity.CallTheRollActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when activity_com_call_roll lacks this id.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.call_list, "field 'callList'");
    target.callList = finder.castView(view, R.id.call_list, "field 'callList'");
    view = finder.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.btn_yes, "field 'btnYes'");
    // The debouncing listener drops a click that comes before the main thread re-enables it, so a
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_not, "field 'btnNot' and method 'onViewClicked'");
    target.btnNot = finder.castView(view, R.id.btn_not, "field 'btnNot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners stay attached.
    target.titleView = null;
    target.callList = null;
    target.btnYes = null;
    target.btnNot = null;
  }
}
