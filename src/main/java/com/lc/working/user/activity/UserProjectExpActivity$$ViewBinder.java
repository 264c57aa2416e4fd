/*
 * Looks up each required view in the source by its resource id and casts it into the matching
 * field of the target activity. It also routes clicks on the add button to the activity's
 * onViewClicked. unbind clears the same three fields, so the activity stops holding its views.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserProjectExpActivity$$ViewBinder<T extends UserProjectExpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.exp_list, "field 'expList'");
    target.expList = finder.castView(view, R.id.exp_list, "field 'expList'");
    // The description names both the field and the click method, so an error raised for a missing
    // add_exp view mentions both uses.
    view = finder.findRequiredView(source, R.id.add_exp, "field 'addExp' and method 'onViewClicked'");
    target.addExp = finder.castView(view, R.id.add_exp, "field 'addExp'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.expList = null;
    target.addExp = null;
  }
}
