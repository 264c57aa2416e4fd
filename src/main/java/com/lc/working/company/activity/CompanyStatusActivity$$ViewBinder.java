/*
 * Connects CompanyStatusActivity's four view fields to the views in its layout, and sends clicks
 * on finish, sure and go_on to the one onViewClicked method, which tells them apart by view id.
 * bind must run after the layout is set. Every lookup is required, so bind fails when an id is
 * missing or a view has a different type. unbind clears the same four fields.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class CompanyStatusActivity$$ViewBinder<T extends CompanyStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap still opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_on, "field 'go_on' and method 'onViewClicked'");
    target.go_on = finder.castView(view, R.id.go_on, "field 'go_on'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.content = null;
    target.sure = null;
    target.go_on = null;
  }
}
