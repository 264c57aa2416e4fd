/*
 * Connects UserSearchActivity's layout to its fields. bind looks up each required view by id,
 * casts it to the field's type and stores it on the target. For finish, locationCity and
 * cleanHistory it also installs a click listener that passes the clicked view to
 * target.onViewClicked, which tells the three apart by id. unbind drops the six view references
 * afterwards.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class UserSearchActivity$$ViewBinder<T extends com.lc.working.user.activity.UserSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, if the id is absent from the
    // source, so a layout lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // DebouncingOnClickListener ignores a click that follows another before the main thread gets
    // back to its queue, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location_city, "field 'locationCity' and method 'onViewClicked'");
    target.locationCity = finder.castView(view, R.id.location_city, "field 'locationCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.hot_search, "field 'hotSearch'");
    target.hotSearch = finder.castView(view, R.id.hot_search, "field 'hotSearch'");
    view = finder.findRequiredView(source, R.id.history_search, "field 'historySearch'");
    target.historySearch = finder.castView(view, R.id.history_search, "field 'historySearch'");
    view = finder.findRequiredView(source, R.id.clean_history, "field 'cleanHistory' and method 'onViewClicked'");
    target.cleanHistory = finder.castView(view, R.id.clean_history, "field 'cleanHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Only the field references are cleared; the click listeners stay set on the views themselves.
    target.finish = null;
    target.locationCity = null;
    target.searchEdit = null;
    target.hotSearch = null;
    target.historySearch = null;
    target.cleanHistory = null;
  }
}
