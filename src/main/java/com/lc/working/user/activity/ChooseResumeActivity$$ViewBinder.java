/*
 * Binds the title, heading text, divider, heading row and resume list of the single-list resume
 * chooser into its fields, and nulls them on unbind.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class ChooseResumeActivity$$ViewBinder<T extends ChooseResumeActivity> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.all_text, "field 'allText'");
    target.allText = finder.castView(view, R.id.all_text, "field 'allText'");
    // The divider is stored as a plain View, so no cast is needed; a missing id still makes
    // findRequiredView fail during bind.
    view = finder.findRequiredView(source, R.id.all_line, "field 'allLine'");
    target.allLine = view;
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.resume_list, "field 'resumeList'");
    target.resumeList = finder.castView(view, R.id.resume_list, "field 'resumeList'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.allText = null;
    target.allLine = null;
    target.all = null;
    target.resumeList = null;
  }
}
