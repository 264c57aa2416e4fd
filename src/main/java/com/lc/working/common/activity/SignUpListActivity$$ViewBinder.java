/*
 * Looks up the check-in history screen's title bar and RecyclerView, stores them on a
 * SignUpListActivity, and nulls both fields on unbind; no click listeners are attached.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class SignUpListActivity$$ViewBinder<T extends com.lc.working.common.activity.SignUpListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.listView = null;
  }
}
