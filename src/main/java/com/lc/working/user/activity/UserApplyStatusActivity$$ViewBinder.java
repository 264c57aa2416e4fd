/*
 * Finds the title bar and the status RecyclerView by id and stores them in the activity's fields.
 * unbind nulls both fields.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserApplyStatusActivity$$ViewBinder<T extends com.lc.working.user.activity.UserApplyStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // The list view must be bound before onCreate sets its layout manager and decoration.
    view = finder.findRequiredView(source, R.id.status_list, "field 'statusList'");
    target.statusList = finder.castView(view, R.id.status_list, "field 'statusList'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.statusList = null;
  }
}
