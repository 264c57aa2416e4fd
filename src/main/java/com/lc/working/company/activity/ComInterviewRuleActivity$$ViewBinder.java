/*
 * Binds ComInterviewRuleActivity's title view, interview rule list and remaining-count text by id.
 * No click handlers are attached here, since list clicks go through the adapter's listener. unbind
 * clears the three fields after bind.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComInterviewRuleActivity$$ViewBinder<T extends com.lc.working.company.activity.ComInterviewRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // The list is cast to RecyclerView. The activity sets its layout manager right after this
    // binding, in onCreate.
    view = finder.findRequiredView(source, R.id.interview_list, "field 'interviewList'");
    target.interviewList = finder.castView(view, R.id.interview_list, "field 'interviewList'");
    view = finder.findRequiredView(source, R.id.combo_num, "field 'comboNum'");
    target.comboNum = finder.castView(view, R.id.combo_num, "field 'comboNum'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.interviewList = null;
    target.comboNum = null;
  }
}
