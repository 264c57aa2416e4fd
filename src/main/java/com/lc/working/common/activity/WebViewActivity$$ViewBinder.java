/*
 * Binds the web view screen's title view and WebView from the source by id, casting each one into
 * the target's fields; unbind clears both fields, and no click handlers are attached.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class WebViewActivity$$ViewBinder<T extends com.lc.working.common.activity.WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // The WebView id must be present in the inflated layout, or findRequiredView fails.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.webView = null;
  }
}
