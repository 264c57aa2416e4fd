/*
 * Binds the education-background screen's title, list and add button by id into the target
 * activity. Clicks on the add button are debounced and forwarded to the target's no-argument
 * onViewClicked(). A missing id makes findRequiredView throw during bind, and unbind clears the
 * three fields.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserEduBackgroundActivity$$ViewBinder<T extends com.lc.working.user.activity.UserEduBackgroundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.exp_list, "field 'expList'");
    target.expList = finder.castView(view, R.id.exp_list, "field 'expList'");
    view = finder.findRequiredView(source, R.id.add_exp, "field 'addExp' and method 'onViewClicked'");
    target.addExp = finder.castView(view, R.id.add_exp, "field 'addExp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the handler takes no argument.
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
