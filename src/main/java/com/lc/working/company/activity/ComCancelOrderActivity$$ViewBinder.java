/*
 * Binds the cancellation list screen's title, list and two image buttons to the activity's fields.
 * Taps on either button go to the shared onViewClicked(View) handler. bind performs the lookups
 * and casts, and unbind clears the four fields.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComCancelOrderActivity$$ViewBinder<T extends ComCancelOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.dispose_list, "field 'disposeList'");
    target.disposeList = finder.castView(view, R.id.dispose_list, "field 'disposeList'");
    // The description names both the field and the handler method, so a missing view reports both
    // uses.
    view = finder.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.btn_yes, "field 'btnYes'");
    // The clicked view is passed through so the handler can tell the accept button from the reject
    // button by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_not, "field 'btnNot' and method 'onViewClicked'");
    target.btnNot = finder.castView(view, R.id.btn_not, "field 'btnNot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners stay on the button views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.disposeList = null;
    target.btnYes = null;
    target.btnNot = null;
  }
}
