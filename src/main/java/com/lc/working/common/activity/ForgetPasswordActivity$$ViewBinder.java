/*
 * Wires a ForgetPasswordActivity to its layout. bind looks up each required view by resource id
 * and casts it into the matching target field. It also gives the get-code, next-step and confirm
 * buttons a debounced click listener that forwards to the activity's single onViewClicked handler.
 * unbind clears every field bind set. bind must run after the layout is in place, because each
 * lookup is required and fails when its id is absent.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.code_num, "field 'codeNum'");
    target.codeNum = finder.castView(view, R.id.code_num, "field 'codeNum'");
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on get-code
    // sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all three buttons and tells them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_step_1, "field 'forgetStep1'");
    target.forgetStep1 = finder.castView(view, R.id.forget_step_1, "field 'forgetStep1'");
    view = finder.findRequiredView(source, R.id.password_1, "field 'password1'");
    target.password1 = finder.castView(view, R.id.password_1, "field 'password1'");
    view = finder.findRequiredView(source, R.id.password_2, "field 'password2'");
    target.password2 = finder.castView(view, R.id.password_2, "field 'password2'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_step_2, "field 'forgetStep2'");
    target.forgetStep2 = finder.castView(view, R.id.forget_step_2, "field 'forgetStep2'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are dropped here, so any code that reads these fields after
    // unbind sees null.
    target.titleView = null;
    target.phoneNum = null;
    target.codeNum = null;
    target.getCode = null;
    target.btnNextStep = null;
    target.forgetStep1 = null;
    target.password1 = null;
    target.password2 = null;
    target.btnConfirm = null;
    target.forgetStep2 = null;
  }
}
