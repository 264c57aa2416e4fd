/*
 * Connects AuthBindPhoneActivity's fields and click handler to its layout. bind looks up six
 * required views by id in the source, casts each one to its field's type, and sends clicks on the
 * get-code and submit views to onViewClicked. unbind clears those six fields again.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class AuthBindPhoneActivity$$ViewBinder<T extends com.lc.working.common.activity.AuthBindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no view with this id, and the quoted field name
    // appears in that error, so every id bound here must exist in activity_auth_bind.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.code_num, "field 'codeNum'");
    target.codeNum = finder.castView(view, R.id.code_num, "field 'codeNum'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // DebouncingOnClickListener ignores a click that comes before the main thread re-enables it
    // after the previous debounced click, so a quick double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'onViewClicked'");
    target.btnReg = finder.castView(view, R.id.btn_reg, "field 'btnReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reg_step_2, "field 'regStep2'");
    target.regStep2 = finder.castView(view, R.id.reg_step_2, "field 'regStep2'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.titleView = null;
    target.phoneNum = null;
    target.codeNum = null;
    target.getCode = null;
    target.btnReg = null;
    target.regStep2 = null;
  }
}
