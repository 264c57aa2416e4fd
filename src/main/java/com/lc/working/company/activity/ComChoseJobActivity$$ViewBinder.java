/*
 * Connects the job chooser's title, two tab layouts with their labels and underline views, and the
 * job list to the activity's fields. Taps on either tab layout go to onViewClicked(View), which
 * uses the view id to pick the tab. unbind clears all eight fields, leaving the tab click
 * listeners on their views.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComChoseJobActivity$$ViewBinder<T extends ComChoseJobActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.all_text, "field 'allText'");
    target.allText = finder.castView(view, R.id.all_text, "field 'allText'");
    view = finder.findRequiredView(source, R.id.all_line, "field 'allLine'");
    // No cast is needed because allLine is declared as a plain View.
    target.allLine = view;
    // The description names both the field and the handler, so a missing tab view reports both
    // uses.
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.part_time_text, "field 'partTimeText'");
    target.partTimeText = finder.castView(view, R.id.part_time_text, "field 'partTimeText'");
    view = finder.findRequiredView(source, R.id.part_time_line, "field 'partTimeLine'");
    // Stored uncast for the same reason as allLine; the activity only toggles its visibility.
    target.partTimeLine = view;
    view = finder.findRequiredView(source, R.id.part_time, "field 'partTime' and method 'onViewClicked'");
    target.partTime = finder.castView(view, R.id.part_time, "field 'partTime'");
    // Both tabs pass their view to the same handler, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no listener here; item taps are handled through the adapters the activity
    // attaches to it.
    view = finder.findRequiredView(source, R.id.job_list, "field 'jobList'");
    target.jobList = finder.castView(view, R.id.job_list, "field 'jobList'");
  }

  /**
   * Clearing these fields stops the activity from holding the views after unbind.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.allText = null;
    target.allLine = null;
    target.all = null;
    target.partTimeText = null;
    target.partTimeLine = null;
    target.partTime = null;
    target.jobList = null;
  }
}
