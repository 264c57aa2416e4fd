/*
 * Attaches the sign-in screen's title bar, button and background layout to a SignUpActivity, and
 * sends button taps to its no-argument onViewClicked. unbind nulls all three fields.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class SignUpActivity$$ViewBinder<T extends com.lc.working.common.activity.SignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.sign_btn, "field 'signBtn' and method 'onViewClicked'");
    // signBtn is declared as a plain View, so it is stored without a cast.
    target.signBtn = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The tapped view is dropped because the handler takes no argument.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.signBtn = null;
    target.bg = null;
  }
}
