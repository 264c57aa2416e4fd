/*
 * Connects CompanySearchActivity to its layout: bind finds each required view by ID in the source,
 * casts it into the matching field of the target, and gives the finish, location_city and
 * clean_history views a click listener that forwards to target.onViewClicked. unbind sets the same
 * six fields back to null, so the activity must not use them afterwards.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class CompanySearchActivity$$ViewBinder<T extends CompanySearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method for the error ButterKnife reports when the layout
    // lacks this ID.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // DebouncingOnClickListener ignores a second tap that arrives immediately after the first, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location_city, "field 'locationCity' and method 'onViewClicked'");
    target.locationCity = finder.castView(view, R.id.location_city, "field 'locationCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box and both lists get fields only; their input is handled inside the activity
    // itself.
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.locationCity = null;
    target.searchEdit = null;
    target.hotSearch = null;
    target.historySearch = null;
    target.cleanHistory = null;
  }
}
