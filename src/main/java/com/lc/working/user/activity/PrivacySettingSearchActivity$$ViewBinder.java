/*
 * Attaches PrivacySettingSearchActivity's four view fields to its layout by id, casting each to
 * the field's type. Clicks on the finish and batch-send views go through a debouncing listener to
 * onViewClicked. unbind nulls the same four fields, and bind must run after the layout containing
 * all four ids is set.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class PrivacySettingSearchActivity$$ViewBinder<T extends com.lc.working.user.activity.PrivacySettingSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    // Like finish, this view is stored and also wired for clicks, so repeated taps are collapsed
    // before onViewClicked runs.
    view = finder.findRequiredView(source, R.id.batch_send, "field 'batchSend' and method 'onViewClicked'");
    target.batchSend = finder.castView(view, R.id.batch_send, "field 'batchSend'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_list, "field 'searchList'");
    target.searchList = finder.castView(view, R.id.search_list, "field 'searchList'");
  }

  @Override public void unbind(T target) {
    target.finish = null;
    target.searchEdit = null;
    target.batchSend = null;
    target.searchList = null;
  }
}
