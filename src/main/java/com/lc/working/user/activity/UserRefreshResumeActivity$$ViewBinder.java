/*
 * Binds the title, text, agreement image, package list and remaining-count views into the refresh
 * screen's fields by resource id. Each findRequiredView call fails, naming the field, when its id
 * is absent from the layout. Clicks on the agreement image go to the activity's onViewClicked, and
 * unbind sets the same five fields to null.
 */
package com.lc.working.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class UserRefreshResumeActivity$$ViewBinder<T extends UserRefreshResumeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_view, "field 'textView'");
    // service_deal is the only view here that is bound to both a field and a method, so its
    // description names both.
    view = finder.findRequiredView(source, R.id.service_deal, "field 'serviceDeal' and method 'onViewClicked'");
    target.serviceDeal = finder.castView(view, R.id.service_deal, "field 'serviceDeal'");
    // Taps that come before the previous click is handled are dropped, so one tap sends one
    // agreement request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.refresh_list, "field 'refreshList'");
    target.refreshList = finder.castView(view, R.id.refresh_list, "field 'refreshList'");
    view = finder.findRequiredView(source, R.id.combo_num, "field 'comboNum'");
    target.comboNum = finder.castView(view, R.id.combo_num, "field 'comboNum'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.textView = null;
    target.serviceDeal = null;
    target.refreshList = null;
    target.comboNum = null;
  }
}
