/*
 * Copies the views of the pay-password layout into the activity's fields and routes taps on three
 * of them to the activity's single onViewClicked handler. bind must run before the activity reads
 * any of these fields. Each id is fetched with findRequiredView, which raises an error naming the
 * quoted field when the layout lacks that id. castView then converts the view to the field's
 * declared type. unbind clears the same ten fields so the activity stops referencing the view tree
 * once it is detached.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ModifyPayPasswordActivity$$ViewBinder<T extends ModifyPayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tips_text, "field 'tipsText'");
    target.tipsText = finder.castView(view, R.id.tips_text, "field 'tipsText'");
    view = finder.findRequiredView(source, R.id.code_num, "field 'codeNum'");
    target.codeNum = finder.castView(view, R.id.code_num, "field 'codeNum'");
    // getCode is both stored and given a listener, so its description names the field and the
    // handler together; the listener forwards the tapped view so onViewClicked can switch on its
    // id.
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // ButterKnife's debouncing listener drops a repeated tap that arrives before the previous
    // click has been dispatched, which keeps a quick double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-step and confirm buttons share the same handler as getCode; which action runs
    // depends only on the id of the forwarded view.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.step_1, "field 'step1'");
    target.step1 = finder.castView(view, R.id.step_1, "field 'step1'");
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
    view = finder.findRequiredView(source, R.id.step_2, "field 'step2'");
    target.step2 = finder.castView(view, R.id.step_2, "field 'step2'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, including the three click targets; their
    // listeners stay on the views but the activity no longer points at them.
    target.titleView = null;
    target.tipsText = null;
    target.codeNum = null;
    target.getCode = null;
    target.btnNextStep = null;
    target.step1 = null;
    target.password1 = null;
    target.password2 = null;
    target.btnConfirm = null;
    target.step2 = null;
  }
}
