/*
 * Binds the answer screen's four views into the activity's fields once its layout is set, and
 * sends taps on the image view and on the submit button to the activity's single onViewClicked
 * handler; unbind clears the same four fields.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ForumCommentActivity$$ViewBinder<T extends ForumCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error, so a layout edit that drops an id fails here at bind time.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageViews' and method 'onViewClicked'");
    target.imageViews = finder.castView(view, R.id.image_view, "field 'imageViews'");
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a fast double tap does not open two picker dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
              public void doClick(android.view.View p0) {
              target.onViewClicked(p0);
            }
          });
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    // Both listeners call the same handler, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
              public void doClick(android.view.View p0) {
              target.onViewClicked(p0);
            }
          });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so any code that runs later must not touch them.
    target.titleView = null;
    target.contentText = null;
    target.imageViews = null;
    target.submitBtn = null;
  }
}
