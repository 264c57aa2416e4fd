/*
 * Fills the nine view fields of UserAddProjectExpActivity from the given source and wires the four
 * clickable rows to the activity's shared click handler. In bind, each view is found by id, cast
 * to its field's type and stored. The project-name, start, end and description rows also get a
 * listener that forwards to target.onViewClicked, where the view's id selects the action. unbind
 * nulls every field.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserAddProjectExpActivity$$ViewBinder<T extends com.lc.working.user.activity.UserAddProjectExpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup because a view is needed only long enough to store it
    // and, for the clickable rows, to attach a listener.
    View view;
    // The quoted description names the field so that ButterKnife's error for a missing required
    // view says which binding failed.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.project_name_text, "field 'projectNameText'");
    target.projectNameText = finder.castView(view, R.id.project_name_text, "field 'projectNameText'");
    view = finder.findRequiredView(source, R.id.project_name, "field 'projectName' and method 'onViewClicked'");
    target.projectName = finder.castView(view, R.id.project_name, "field 'projectName'");
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly, so a
    // double tap cannot open two pickers or screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.start_text, "field 'startText'");
    target.startText = finder.castView(view, R.id.start_text, "field 'startText'");
    view = finder.findRequiredView(source, R.id.start_layout, "field 'startLayout' and method 'onViewClicked'");
    target.startLayout = finder.castView(view, R.id.start_layout, "field 'startLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.end_text, "field 'endText'");
    target.endText = finder.castView(view, R.id.end_text, "field 'endText'");
    view = finder.findRequiredView(source, R.id.end_layout, "field 'endLayout' and method 'onViewClicked'");
    target.endLayout = finder.castView(view, R.id.end_layout, "field 'endLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.describe_text, "field 'describeText'");
    target.describeText = finder.castView(view, R.id.describe_text, "field 'describeText'");
    view = finder.findRequiredView(source, R.id.describe_layout, "field 'describeLayout' and method 'onViewClicked'");
    target.describeLayout = finder.castView(view, R.id.describe_layout, "field 'describeLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on the views.
    target.titleView = null;
    target.projectNameText = null;
    target.projectName = null;
    target.startText = null;
    target.startLayout = null;
    target.endText = null;
    target.endLayout = null;
    target.describeText = null;
    target.describeLayout = null;
  }
}
