/*
 * Connects UserChoseRefreshActivity's fields to its layout views and sends taps on the two tabs,
 * the refresh button and the enhance button to one shared onViewClicked(View), which tells them
 * apart by id. bind fills the fields in layout order, and unbind nulls the same eleven fields.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserChoseRefreshActivity$$ViewBinder<T extends UserChoseRefreshActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.all_text, "field 'allText'");
    target.allText = finder.castView(view, R.id.all_text, "field 'allText'");
    view = finder.findRequiredView(source, R.id.all_line, "field 'allLine'");
    // allLine is kept as a plain View, so it needs no cast; the same holds for partTimeLine.
    target.allLine = view;
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    // Each clickable view gets its own debouncing listener that passes the tapped view along. A
    // quick second tap on the same control is dropped, and onViewClicked switches on p0's id.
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
    view = finder.findRequiredView(source, R.id.resume_list, "field 'resumeList'");
    target.resumeList = finder.castView(view, R.id.resume_list, "field 'resumeList'");
    // refresh_btn is bound to a RelativeLayout field and enhance to a Button, so castView fails at
    // bind time if the layout's view types differ.
    view = finder.findRequiredView(source, R.id.refresh_btn, "field 'refreshBtn' and method 'onViewClicked'");
    target.refreshBtn = finder.castView(view, R.id.refresh_btn, "field 'refreshBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enhance, "field 'enhance' and method 'onViewClicked'");
    target.enhance = finder.castView(view, R.id.enhance, "field 'enhance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.free_number, "field 'freeNumber'");
    target.freeNumber = finder.castView(view, R.id.free_number, "field 'freeNumber'");
  }

  /**
   * Clearing every bound field lets the activity drop its view references; the click listeners
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.allText = null;
    target.allLine = null;
    target.all = null;
    target.partTimeText = null;
    target.partTimeLine = null;
    target.partTime = null;
    target.resumeList = null;
    target.refreshBtn = null;
    target.enhance = null;
    target.freeNumber = null;
  }
}
