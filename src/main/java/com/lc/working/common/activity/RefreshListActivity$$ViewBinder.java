/*
 * Binds a RefreshListActivity's title view and refresh list by resource id, failing at bind time
 * if either id is missing from the layout. Both fields are cleared again on unbind.
 */
package com.lc.working.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class RefreshListActivity$$ViewBinder<T extends RefreshListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.refresh_list, "field 'refreshList'");
    target.refreshList = finder.castView(view, R.id.refresh_list, "field 'refreshList'");
  }

  /**
   * Nulls both view references so the activity no longer holds them.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.refreshList = null;
  }
}
