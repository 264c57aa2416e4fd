/*
 * Looks up each view of the collect/browse screen by id, casts it and stores it in the matching
 * activity field. Clicks on the select-all check, the delete button and the select-all row all go
 * to the one onViewClicked method, which tells them apart by view id. Each listener is a
 * DebouncingOnClickListener, so rapid repeated taps are dropped. bind has to run before the
 * activity touches these fields, and unbind sets them back to null.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.TitleView;

public class CompanyCollectBrowseActivity$$ViewBinder<T extends CompanyCollectBrowseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.collect_list, "field 'collectList'");
    target.collectList = finder.castView(view, R.id.collect_list, "field 'collectList'");
    // The select-all check is both stored in a field and wired to the click handler.
    view = finder.findRequiredView(source, R.id.chose_all, "field 'choseAll' and method 'onViewClicked'");
    target.choseAll = finder.castView(view, R.id.chose_all, "field 'choseAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    // The surrounding row gets only a listener; no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.chose_all_linearlayout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.collectList = null;
    target.choseAll = null;
    target.btnDelete = null;
    target.bottomLayout = null;
  }
}
