/*
 * Binds the password screen's header, phone label, three password fields and confirm button by id.
 * Debounced confirm taps go to onViewClicked, called with no argument. Every lookup is required,
 * so a layout missing one of these views fails during bind, and unbind clears all six fields.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.current_pass, "field 'currentPass'");
    target.currentPass = finder.castView(view, R.id.current_pass, "field 'currentPass'");
    view = finder.findRequiredView(source, R.id.password_1, "field 'password1'");
    target.password1 = finder.castView(view, R.id.password_1, "field 'password1'");
    view = finder.findRequiredView(source, R.id.password_2, "field 'password2'");
    target.password2 = finder.castView(view, R.id.password_2, "field 'password2'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The confirm button is the only view given a listener; the other five are bound as fields
    // only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.phoneNum = null;
    target.currentPass = null;
    target.password1 = null;
    target.password2 = null;
    target.btnConfirm = null;
  }
}
