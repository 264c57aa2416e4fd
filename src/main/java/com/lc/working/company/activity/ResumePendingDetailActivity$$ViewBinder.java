/*
 * Connects the resume detail screen's layout to its fields. bind looks up the finish, download,
 * unsuited and invite views and the web view in the given source, and stores each in the matching
 * field of the target. It gives the four buttons click listeners that all forward to
 * target.onViewClicked, which tells them apart by view id. bind must run after the layout is set
 * and before the fields are used. unbind clears the five fields again.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ResumePendingDetailActivity$$ViewBinder<T extends ResumePendingDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every view listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // DebouncingOnClickListener drops a click that arrives right after a previous one, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_download, "field 'detailDownload' and method 'onViewClicked'");
    target.detailDownload = finder.castView(view, R.id.detail_download, "field 'detailDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_unsuited, "field 'detailUnsuited' and method 'onViewClicked'");
    target.detailUnsuited = finder.castView(view, R.id.detail_unsuited, "field 'detailUnsuited'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_invite, "field 'detailInvite' and method 'onViewClicked'");
    target.detailInvite = finder.castView(view, R.id.detail_invite, "field 'detailInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.web, "field 'webView'");
    target.webView = finder.castView(view, R.id.web, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.finish = null;
    target.detailDownload = null;
    target.detailUnsuited = null;
    target.detailInvite = null;
    target.webView = null;
  }
}
