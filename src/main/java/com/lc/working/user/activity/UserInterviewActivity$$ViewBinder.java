/*
 * Wires the interview screen's views into UserInterviewActivity and sends clicks on its three tab
 * layouts to the activity's single onViewClicked handler. bind looks up each view by id, casts it
 * to the field's type and stores it on the target. unbind clears the same five fields so the
 * activity stops referencing the views.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserInterviewActivity$$ViewBinder<T extends UserInterviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // so a missing view breaks binding at once rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.stay_reply, "field 'stayReply' and method 'onViewClicked'");
    target.stayReply = finder.castView(view, R.id.stay_reply, "field 'stayReply'");
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // starts one load instead of two; all three tabs share this handler, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onViewClicked'");
    target.refuse = finder.castView(view, R.id.refuse, "field 'refuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.interview_list, "field 'interviewList'");
    target.interviewList = finder.castView(view, R.id.interview_list, "field 'interviewList'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.stayReply = null;
    target.refuse = null;
    target.agree = null;
    target.interviewList = null;
  }
}
