/*
 * Wires ChangePhoneActivity's views to its fields and to its single click handler. bind looks up
 * thirteen views by id in source, casts each to its field's declared type and stores it on target.
 * Five of those views also get a debouncing click listener that passes the tapped view to
 * target.onViewClicked, which tells them apart by id. unbind clears the same thirteen fields so
 * the activity no longer holds the view tree, and is meant to follow a bind.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * Both methods use the same thirteen fields on target, so a view added to one must be added to the
 * other.
 */
public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup. findRequiredView fails with the quoted description
    // in its message when an id is missing from source, so each of these views must exist in the
    // inflated layout.
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tips_text, "field 'tipsText'");
    target.tipsText = finder.castView(view, R.id.tips_text, "field 'tipsText'");
    view = finder.findRequiredView(source, R.id.code_num, "field 'codeNum'");
    target.codeNum = finder.castView(view, R.id.code_num, "field 'codeNum'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
    // DebouncingOnClickListener ignores taps that arrive right after one it has accepted. A fast
    // double tap on get_code therefore reaches onViewClicked once and sends one code request, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to this one method, and the handler chooses its branch from
        // p0's id.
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
    view = finder.findRequiredView(source, R.id.step_1, "field 'step1'");
    target.step1 = finder.castView(view, R.id.step_1, "field 'step1'");
    view = finder.findRequiredView(source, R.id.new_number, "field 'newNumber'");
    target.newNumber = finder.castView(view, R.id.new_number, "field 'newNumber'");
    view = finder.findRequiredView(source, R.id.btn_next_step_2, "field 'btnNextStep2' and method 'onViewClicked'");
    target.btnNextStep2 = finder.castView(view, R.id.btn_next_step_2, "field 'btnNextStep2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.step_2, "field 'step2'");
    target.step2 = finder.castView(view, R.id.step_2, "field 'step2'");
    view = finder.findRequiredView(source, R.id.new_code_num, "field 'newCodeNum'");
    target.newCodeNum = finder.castView(view, R.id.new_code_num, "field 'newCodeNum'");
    view = finder.findRequiredView(source, R.id.new_get_code, "field 'newGetCode' and method 'onViewClicked'");
    target.newGetCode = finder.castView(view, R.id.new_get_code, "field 'newGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.step_3, "field 'step3'");
    target.step3 = finder.castView(view, R.id.step_3, "field 'step3'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. Until bind runs again, the activity must not
    // read these fields.
    target.titleView = null;
    target.tipsText = null;
    target.codeNum = null;
    target.getCode = null;
    target.btnNextStep = null;
    target.step1 = null;
    target.newNumber = null;
    target.btnNextStep2 = null;
    target.step2 = null;
    target.newCodeNum = null;
    target.newGetCode = null;
    target.btnFinish = null;
    target.step3 = null;
  }
}
