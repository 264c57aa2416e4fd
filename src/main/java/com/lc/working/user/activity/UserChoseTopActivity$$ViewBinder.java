/*
 * Connects UserChoseTopActivity's title bar, its two tab headers with their underline views, and
 * its resume list to the layout, and sends taps on the two tabs to the activity's
 * onViewClicked(View). bind looks up each view by id and casts it, and unbind nulls the same eight
 * fields.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserChoseTopActivity$$ViewBinder<T extends UserChoseTopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.all_text, "field 'allText'");
    target.allText = finder.castView(view, R.id.all_text, "field 'allText'");
    view = finder.findRequiredView(source, R.id.all_line, "field 'allLine'");
    // The underline views stay plain Views and are assigned without a cast.
    target.allLine = view;
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    // Both tabs share one handler. The debouncing listener drops a tap that follows another too
    // closely, and p0 carries the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.part_time_text, "field 'partTimeText'");
    target.partTimeText = finder.castView(view, R.id.part_time_text, "field 'partTimeText'");
    view = finder.findRequiredView(source, R.id.part_time_line, "field 'partTimeLine'");
    target.partTimeLine = view;
    view = finder.findRequiredView(source, R.id.part_time, "field 'partTime' and method 'onViewClicked'");
    target.partTime = finder.castView(view, R.id.part_time, "field 'partTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no click binding here; item taps go through the adapter's listener set in the
    // activity.
    view = finder.findRequiredView(source, R.id.resume_list, "field 'resumeList'");
    target.resumeList = finder.castView(view, R.id.resume_list, "field 'resumeList'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.allText = null;
    target.allLine = null;
    target.all = null;
    target.partTimeText = null;
    target.partTimeLine = null;
    target.partTime = null;
    target.resumeList = null;
  }
}
