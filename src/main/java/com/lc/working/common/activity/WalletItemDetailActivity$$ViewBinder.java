/*
 * Wires the wallet item detail screen's views. bind finds each required view by id in the source,
 * casts it and stores it in the target's title field and five text fields; unbind nulls those six
 * fields again. No click listeners are attached, so the screen only displays values.
 */
package com.lc.working.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class WalletItemDetailActivity$$ViewBinder<T extends com.lc.working.common.activity.WalletItemDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the description string, which names the field
    // the view was meant for.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.order_type, "field 'orderType'");
    target.orderType = finder.castView(view, R.id.order_type, "field 'orderType'");
    view = finder.findRequiredView(source, R.id.useful_time, "field 'usefulTime'");
    target.usefulTime = finder.castView(view, R.id.useful_time, "field 'usefulTime'");
    view = finder.findRequiredView(source, R.id.refresh_num, "field 'refreshNum'");
    target.refreshNum = finder.castView(view, R.id.refresh_num, "field 'refreshNum'");
    view = finder.findRequiredView(source, R.id.create_time, "field 'createTime'");
    target.createTime = finder.castView(view, R.id.create_time, "field 'createTime'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after teardown keeps the target from holding views of a layout that is
    // gone.
    target.titleView = null;
    target.orderType = null;
    target.usefulTime = null;
    target.refreshNum = null;
    target.createTime = null;
    target.orderNumber = null;
  }
}
