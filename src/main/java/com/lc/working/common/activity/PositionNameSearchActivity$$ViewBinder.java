/*
 * Binds the search screen's title, text field, clear icon and result list into the activity. Each
 * id must be in the layout or findRequiredView raises an error naming the field. The clear icon's
 * click is forwarded through a debouncing listener to the no-argument onViewClicked, so the tapped
 * view is not passed on.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class PositionNameSearchActivity$$ViewBinder<T extends PositionNameSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
    view = finder.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = finder.castView(view, R.id.clean, "field 'clean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.position_list, "field 'positionList'");
    target.positionList = finder.castView(view, R.id.position_list, "field 'positionList'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the four fields set in bind, including the clear icon whose listener still forwards to
    // the activity.
    target.titleView = null;
    target.editText = null;
    target.clean = null;
    target.positionList = null;
  }
}
