/*
 * Looks up the title bar and help list views of a HelpCenterActivity by id, casts each into its
 * field, and clears both fields again on unbind.
 */
package com.lc.working.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.help_list, "field 'helpList'");
    target.helpList = finder.castView(view, R.id.help_list, "field 'helpList'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the old views.
    target.titleView = null;
    target.helpList = null;
  }
}
