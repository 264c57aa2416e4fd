/*
 * Binds the title and the three resume-option buttons of the exposure screen by id into the target
 * activity. Each button gets its own debounced listener that forwards the clicked view to the one
 * target method onViewClicked(View), which tells them apart by id. findRequiredView throws when
 * any id is missing, and unbind clears all four fields.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserEnhanceActivity$$ViewBinder<T extends com.lc.working.user.activity.UserEnhanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // The description names both the field and the click method, so a failure message points to
    // both bindings.
    view = finder.findRequiredView(source, R.id.refresh_resume, "field 'refreshResume' and method 'onViewClicked'");
    target.refreshResume = finder.castView(view, R.id.refresh_resume, "field 'refreshResume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_resume, "field 'topResume' and method 'onViewClicked'");
    target.topResume = finder.castView(view, R.id.top_resume, "field 'topResume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bid_resume, "field 'bidResume' and method 'onViewClicked'");
    target.bidResume = finder.castView(view, R.id.bid_resume, "field 'bidResume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.refreshResume = null;
    target.topResume = null;
    target.bidResume = null;
  }
}
