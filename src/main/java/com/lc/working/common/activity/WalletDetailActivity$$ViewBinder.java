/*
 * Wires the wallet detail screen's views into the target's fields. bind looks up each required
 * view by id in the source, casts it into the matching field, and gives the three tab layouts a
 * debouncing click listener, so each tap on a tab reaches the target's onViewClicked. unbind nulls
 * the same five fields, so the target no longer holds views after teardown.
 */
package com.lc.working.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class WalletDetailActivity$$ViewBinder<T extends com.lc.working.common.activity.WalletDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in the inflated layout,
    // so every id bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    // All three tabs share one handler, and the handler tells them apart by the id of the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.in, "field 'in' and method 'onViewClicked'");
    target.in = finder.castView(view, R.id.in, "field 'in'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = finder.castView(view, R.id.out, "field 'out'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_list, "field 'detailList'");
    target.detailList = finder.castView(view, R.id.detail_list, "field 'detailList'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.all = null;
    target.in = null;
    target.out = null;
    target.detailList = null;
  }
}
