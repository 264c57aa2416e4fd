/*
 * Binds the position-name layout's title, search field, three RecyclerViews and the two step
 * panels into the activity. Each id must be present, or findRequiredView raises an error naming
 * the field. The view is then cast to the field's type. None of these views gets a click listener
 * here; list taps are handled through the adapters the activity sets.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class PositionNameActivity$$ViewBinder<T extends PositionNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
    view = finder.findRequiredView(source, R.id.list_01, "field 'list01'");
    target.list01 = finder.castView(view, R.id.list_01, "field 'list01'");
    view = finder.findRequiredView(source, R.id.list_02, "field 'list02'");
    target.list02 = finder.castView(view, R.id.list_02, "field 'list02'");
    view = finder.findRequiredView(source, R.id.list_03, "field 'list03'");
    target.list03 = finder.castView(view, R.id.list_03, "field 'list03'");
    view = finder.findRequiredView(source, R.id.step_1, "field 'step1'");
    target.step1 = finder.castView(view, R.id.step_1, "field 'step1'");
    view = finder.findRequiredView(source, R.id.step_2, "field 'step2'");
    target.step2 = finder.castView(view, R.id.step_2, "field 'step2'");
  }

  @Override
  public void unbind(T target) {
    // Clears the seven fields set in bind so the activity drops its references to the views.
    target.titleView = null;
    target.editText = null;
    target.list01 = null;
    target.list02 = null;
    target.list03 = null;
    target.step1 = null;
    target.step2 = null;
  }
}
