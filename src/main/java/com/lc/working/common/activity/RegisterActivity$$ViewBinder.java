/*
 * Wires a RegisterActivity's views to its fields and routes their clicks to one handler. Each view
 * is looked up by id as required, so a missing id fails at bind time with the quoted field
 * description; the view is then cast to the field's type. Seven of the views also get a
 * DebouncingOnClickListener that forwards to onViewClicked, which switches on the view's id.
 * unbind clears every field set here.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.EyesCheck;
import com.lc.working.view.TitleView;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.code_num, "field 'codeNum'");
    target.codeNum = finder.castView(view, R.id.code_num, "field 'codeNum'");
    // The description names both the field and the click method, so a failed lookup reports both
    // bindings that depend on this id.
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // ButterKnife's debouncing listener ignores clicks until the re-enable it posts after each
    // click has run. This stops a rapid double tap from firing the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Every listener here calls the same handler, which tells the views apart by getId.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.eyes_check, "field 'eyesCheck' and method 'onViewClicked'");
    target.eyesCheck = finder.castView(view, R.id.eyes_check, "field 'eyesCheck'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'onViewClicked'");
    target.btnReg = finder.castView(view, R.id.btn_reg, "field 'btnReg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.protocol_check, "field 'protocolCheck' and method 'onViewClicked'");
    target.protocolCheck = finder.castView(view, R.id.protocol_check, "field 'protocolCheck'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.protocol_text, "field 'protocolText' and method 'onViewClicked'");
    target.protocolText = finder.castView(view, R.id.protocol_text, "field 'protocolText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user, "field 'user' and method 'onViewClicked'");
    // user and company are declared as plain View, so they are assigned without a cast.
    target.user = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.company, "field 'company' and method 'onViewClicked'");
    target.company = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The two step containers get no listeners; the activity toggles their visibility itself.
    view = finder.findRequiredView(source, R.id.reg_step_2, "field 'regStep2'");
    target.regStep2 = finder.castView(view, R.id.reg_step_2, "field 'regStep2'");
    view = finder.findRequiredView(source, R.id.reg_step_1, "field 'regStep1'");
    target.regStep1 = finder.castView(view, R.id.reg_step_1, "field 'regStep1'");
  }

  /**
   * Clears all thirteen bound references. The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.phoneNum = null;
    target.codeNum = null;
    target.getCode = null;
    target.password = null;
    target.eyesCheck = null;
    target.btnReg = null;
    target.protocolCheck = null;
    target.protocolText = null;
    target.user = null;
    target.company = null;
    target.regStep2 = null;
    target.regStep1 = null;
  }
}
