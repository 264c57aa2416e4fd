/*
 * Generated ButterKnife binder for ComeMinePublishActivity: it finds each required view by id in
 * the source, casts it to the field's type and stores it on the target. The full-time tab, the
 * part-time tab and the buy button each get a DebouncingOnClickListener. Each listener forwards to
 * the target's single onViewClicked, which tells the three apart by view id.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComeMinePublishActivity$$ViewBinder<T extends ComeMinePublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.job_full_time, "field 'jobFullTime' and method 'onViewClicked'");
    target.jobFullTime = finder.castView(view, R.id.job_full_time, "field 'jobFullTime'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_full_time_view, "field 'jobFullTimeView'");
    // The underline views are plain View fields, so they are stored without a cast.
    target.jobFullTimeView = view;
    view = finder.findRequiredView(source, R.id.job_part_time, "field 'jobPartTime' and method 'onViewClicked'");
    target.jobPartTime = finder.castView(view, R.id.job_part_time, "field 'jobPartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_part_time_view, "field 'jobPartTimeView'");
    target.jobPartTimeView = view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.goto_buy, "field 'gotoBuy' and method 'onViewClicked'");
    target.gotoBuy = finder.castView(view, R.id.goto_buy, "field 'gotoBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the field references only; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.jobFullTime = null;
    target.jobFullTimeView = null;
    target.jobPartTime = null;
    target.jobPartTimeView = null;
    target.list = null;
    target.gotoBuy = null;
  }
}
