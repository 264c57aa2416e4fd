/*
 * Looks up CreateJobActivity's title bar, package list and remaining-count label and stores them
 * in its fields. Each lookup is required, so bind fails when an id is missing or a view has a
 * different type. unbind sets the same three fields back to null; no listeners are attached.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class CreateJobActivity$$ViewBinder<T extends CreateJobActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.create_list, "field 'createList'");
    target.createList = finder.castView(view, R.id.create_list, "field 'createList'");
    view = finder.findRequiredView(source, R.id.combo_num, "field 'comboNum'");
    target.comboNum = finder.castView(view, R.id.combo_num, "field 'comboNum'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.createList = null;
    target.comboNum = null;
  }
}
