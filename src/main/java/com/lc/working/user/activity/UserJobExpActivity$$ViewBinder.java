/*
 * Binds the title bar, the experience list and the add button onto UserJobExpActivity by id, and
 * clears all three fields in unbind.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserJobExpActivity$$ViewBinder<T extends UserJobExpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.exp_list, "field 'expList'");
    target.expList = finder.castView(view, R.id.exp_list, "field 'expList'");
    view = finder.findRequiredView(source, R.id.add_exp, "field 'addExp' and method 'onViewClicked'");
    target.addExp = finder.castView(view, R.id.add_exp, "field 'addExp'");
    // Only the add button gets a listener, and it calls the no-argument onViewClicked. The
    // debouncing wrapper drops rapid repeat taps, so a double tap opens the add screen once.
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
