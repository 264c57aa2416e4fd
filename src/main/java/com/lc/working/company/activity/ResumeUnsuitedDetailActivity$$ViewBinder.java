/*
 * Connects the refusal detail screen. The time and remark text views and the web view go into the
 * target's fields. The finish and sure views get click listeners only, both forwarding to
 * target.onViewClicked. Because those two views are not stored, unbind clears only the three
 * fields.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ResumeUnsuitedDetailActivity$$ViewBinder<T extends ResumeUnsuitedDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invite_time_textview, "field 'invite_time_textview'");
    target.invite_time_textview = finder.castView(view, R.id.invite_time_textview, "field 'invite_time_textview'");
    view = finder.findRequiredView(source, R.id.invite_remark_edittext, "field 'invite_remark_edittext'");
    target.invite_remark_edittext = finder.castView(view, R.id.invite_remark_edittext, "field 'invite_remark_edittext'");
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
    // This lookup still fails if the finish view is missing, even though no field receives it.
    view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like finish, sure is debounced, so a quick repeated tap is ignored.
    view = finder.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.invite_time_textview = null;
    target.invite_remark_edittext = null;
    target.webView = null;
  }
}
