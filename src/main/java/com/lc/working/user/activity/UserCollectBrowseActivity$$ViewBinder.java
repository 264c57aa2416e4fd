/*
 * Looks up each view the collect/browse screen needs by resource id, casts it into the matching
 * field of the target activity, and routes clicks on the select-all box and the delete button to
 * the target's onViewClicked(View). findRequiredView throws when an id is absent from the source,
 * so a layout missing any of these five ids fails at bind time rather than leaving a null field.
 * unbind clears the same five fields; the click listeners set on the views are left in place.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.TitleView;

public class UserCollectBrowseActivity$$ViewBinder<T extends com.lc.working.user.activity.UserCollectBrowseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.collect_list, "field 'collectList'");
    target.collectList = finder.castView(view, R.id.collect_list, "field 'collectList'");
    // The description names both the field and the handler, so a missing-view error says which two
    // bindings needed this id.
    view = finder.findRequiredView(source, R.id.chose_all, "field 'choseAll' and method 'onViewClicked'");
    target.choseAll = finder.castView(view, R.id.chose_all, "field 'choseAll'");
    // Debounced listener, so a rapid second click is dropped; both buttons pass the clicked view
    // on so the single handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.collectList = null;
    target.choseAll = null;
    target.btnDelete = null;
    target.bottomLayout = null;
  }
}
