/*
 * Binds the auto-refresh screen's title bar and RecyclerView from the layout. Both views are
 * required, so a missing id fails at bind time, and unbind() clears both fields.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class AutoRefreshListActivity$$ViewBinder<T extends AutoRefreshListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.auto_list, "field 'autoList'");
    target.autoList = finder.castView(view, R.id.auto_list, "field 'autoList'");
  }

  /**
   * Only the two bound fields are cleared here.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.autoList = null;
  }
}
