/*
 * Finds the title bar and the resume RecyclerView in the source and assigns them to the target.
 * The quoted descriptions appear in the failure raised when an id is missing. unbind nulls both
 * fields.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ResumeUnsuitedListActivity$$ViewBinder<T extends ResumeUnsuitedListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.resume_list, "field 'resumeList'");
    target.resumeList = finder.castView(view, R.id.resume_list, "field 'resumeList'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.resumeList = null;
  }
}
