/*
 * Binds ComMineBidActivity's title bar, list and buy button by resource id. It sends debounced
 * buy-button clicks to the activity's no-argument onViewClicked, and unbind nulls the three
 * fields. Each lookup uses findRequiredView, so a layout lacking any of these ids fails when
 * binding and names the quoted field.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class ComMineBidActivity$$ViewBinder<T extends ComMineBidActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.goto_buy, "field 'gotoBuy' and method 'onViewClicked'");
    target.gotoBuy = finder.castView(view, R.id.goto_buy, "field 'gotoBuy'");
    // The handler takes no view argument because this button is the only view wired to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.listView = null;
    target.gotoBuy = null;
  }
}
