/*
 * Binds the title bar and the single text field of the job description screen onto
 * UserJobDescribeActivity by id, and clears both fields again in unbind.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserJobDescribeActivity$$ViewBinder<T extends UserJobDescribeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // Lookup fails with the quoted description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.editText = null;
  }
}
