/*
 * Finds the title bar, the download package list and the remaining-count text by id and stores
 * them in the resume download screen's fields; unbind sets those fields back to null. All three
 * lookups are required, so each id must exist in the layout given as source.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lc.working.R;

public class ComDownloadActivity$$ViewBinder<T extends com.lc.working.company.activity.ComDownloadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.download_list, "field 'downloadList'");
    target.downloadList = finder.castView(view, R.id.download_list, "field 'downloadList'");
    view = finder.findRequiredView(source, R.id.combo_num, "field 'comboNum'");
    target.comboNum = finder.castView(view, R.id.combo_num, "field 'comboNum'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.downloadList = null;
    target.comboNum = null;
  }
}
