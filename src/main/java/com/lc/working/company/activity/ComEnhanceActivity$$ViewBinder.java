/*
 * Binds the views of ComEnhanceActivity for ButterKnife. bind looks up each view by id in the
 * source and casts it into the activity's matching field. Seven of the text views are also hooked
 * to the activity's onViewClicked through debouncing click listeners. unbind runs after bind and
 * clears the eight view fields. The activity calls ButterKnife.bind(this) after setContentView, so
 * the ids are resolved against its inflated layout.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComEnhanceActivity$$ViewBinder<T extends com.lc.working.company.activity.ComEnhanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout. The text passed in is the
    // description ButterKnife puts into that error, naming the field and, for clickable views, the
    // handler.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.bid_job, "field 'bidJob' and method 'onViewClicked'");
    target.bidJob = finder.castView(view, R.id.bid_job, "field 'bidJob'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap opens only one screen. The clicked view is passed on so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The remaining buttons repeat the same find, cast and listener steps. All of them route to
    // the same onViewClicked, which picks a screen by the clicked id.
    view = finder.findRequiredView(source, R.id.top_job, "field 'topJob' and method 'onViewClicked'");
    target.topJob = finder.castView(view, R.id.top_job, "field 'topJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_job, "field 'refreshJob' and method 'onViewClicked'");
    target.refreshJob = finder.castView(view, R.id.refresh_job, "field 'refreshJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.download_resume, "field 'downloadResume' and method 'onViewClicked'");
    target.downloadResume = finder.castView(view, R.id.download_resume, "field 'downloadResume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_job, "field 'createJob' and method 'onViewClicked'");
    target.createJob = finder.castView(view, R.id.create_job, "field 'createJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_interview, "field 'inviteInterview' and method 'onViewClicked'");
    target.inviteInterview = finder.castView(view, R.id.invite_interview, "field 'inviteInterview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_tag, "field 'jobTag' and method 'onViewClicked'");
    target.jobTag = finder.castView(view, R.id.job_tag, "field 'jobTag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the views. The click listeners set in
   * bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.bidJob = null;
    target.topJob = null;
    target.refreshJob = null;
    target.downloadResume = null;
    target.createJob = null;
    target.inviteInterview = null;
    target.jobTag = null;
  }
}
