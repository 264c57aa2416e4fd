/*
 * Looks up each view the activity declares by its layout id, casts it to the field's type and
 * stores it on the activity. It also sends clicks on the style chooser row and the confirm button
 * to the activity's one click handler. unbind clears the same seven fields, so the activity stops
 * holding the views.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class TiXianActivity$$ViewBinder<T extends TiXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so activity_tixian must contain every id used here.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.service_charge, "field 'serviceCharge'");
    target.serviceCharge = finder.castView(view, R.id.service_charge, "field 'serviceCharge'");
    view = finder.findRequiredView(source, R.id.tixian_edit, "field 'tixianEdit'");
    target.tixianEdit = finder.castView(view, R.id.tixian_edit, "field 'tixianEdit'");
    view = finder.findRequiredView(source, R.id.tixian_style, "field 'tixianStyle'");
    target.tixianStyle = finder.castView(view, R.id.tixian_style, "field 'tixianStyle'");
    view = finder.findRequiredView(source, R.id.choose_style, "field 'chooseStyle' and method 'onViewClicked'");
    target.chooseStyle = finder.castView(view, R.id.choose_style, "field 'chooseStyle'");
    // Both click listeners forward the clicked view to the same onViewClicked, which tells them
    // apart by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tixian_account, "field 'tixianAccount'");
    target.tixianAccount = finder.castView(view, R.id.tixian_account, "field 'tixianAccount'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so code reading these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.serviceCharge = null;
    target.tixianEdit = null;
    target.tixianStyle = null;
    target.chooseStyle = null;
    target.tixianAccount = null;
    target.confirm = null;
  }
}
