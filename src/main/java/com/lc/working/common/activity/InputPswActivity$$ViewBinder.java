/*
 * Binds the title bar, prompt text, grid password input and forgot-password link of an
 * InputPswActivity to their fields by id, and routes clicks on the link to the activity's
 * onViewClicked.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;
import com.lc.working.view.gridpasswordview.GridPasswordView;

public class InputPswActivity$$ViewBinder<T extends InputPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    view = finder.findRequiredView(source, R.id.grid_password, "field 'gridPassword'");
    target.gridPassword = finder.castView(view, R.id.grid_password, "field 'gridPassword'");
    view = finder.findRequiredView(source, R.id.forget_pass, "field 'forgetPass' and method 'onViewClicked'");
    target.forgetPass = finder.castView(view, R.id.forget_pass, "field 'forgetPass'");
    // The debouncing listener drops a second tap that arrives right after the first, so a quick
    // double tap triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the view.
    target.titleView = null;
    target.textView = null;
    target.gridPassword = null;
    target.forgetPass = null;
  }
}
