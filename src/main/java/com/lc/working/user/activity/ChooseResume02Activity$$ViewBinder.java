/*
 * Binds the five views of the two-list resume chooser into the activity's fields, and clears them
 * again on unbind.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class ChooseResume02Activity$$ViewBinder<T extends ChooseResume02Activity> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id. castView
    // then casts to the field's declared type, so a view of the wrong type also fails here at bind
    // time.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.full_resume_list, "field 'fullResumeList'");
    target.fullResumeList = finder.castView(view, R.id.full_resume_list, "field 'fullResumeList'");
    view = finder.findRequiredView(source, R.id.part_resume_list, "field 'partResumeList'");
    target.partResumeList = finder.castView(view, R.id.part_resume_list, "field 'partResumeList'");
    view = finder.findRequiredView(source, R.id.full_text, "field 'fullText'");
    target.fullText = finder.castView(view, R.id.full_text, "field 'fullText'");
    view = finder.findRequiredView(source, R.id.part_text, "field 'partText'");
    target.partText = finder.castView(view, R.id.part_text, "field 'partText'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.fullResumeList = null;
    target.partResumeList = null;
    target.fullText = null;
    target.partText = null;
  }
}
