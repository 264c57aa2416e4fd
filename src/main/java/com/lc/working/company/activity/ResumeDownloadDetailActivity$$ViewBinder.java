/*
 * Binds the detail screen's fields by view id when ButterKnife.bind runs, and clears them in
 * unbind. bind looks up each required view, casts it to the field type, and gives the finish and
 * invite views debounced click listeners that both route to onViewClicked. The web view gets no
 * listener.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ResumeDownloadDetailActivity$$ViewBinder<T extends ResumeDownloadDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing required view makes the lookup throw, and the description string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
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
    // Drops the view references so the target no longer holds them after unbind.
    target.finish = null;
    target.detailInvite = null;
    target.webView = null;
  }
}
