/*
 * Connects WalletActivity's title bar, three action layouts and three amount texts to its layout
 * views, and unbinds by clearing all seven fields.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so bind throws if the layout lacks the id; the quoted label names
    // the field and click method in that error.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onViewClicked'");
    target.btnTixian = finder.castView(view, R.id.btn_tixian, "field 'btnTixian'");
    // Each of the three action views gets its own debouncing listener, but all call the same
    // onViewClicked and pass the clicked view, so the activity can switch on its id; debouncing
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The amount texts are only bound as fields and have no click handling.
    view = finder.findRequiredView(source, R.id.wallet_price, "field 'walletPrice'");
    target.walletPrice = finder.castView(view, R.id.wallet_price, "field 'walletPrice'");
    view = finder.findRequiredView(source, R.id.haibei_price, "field 'haibeiPrice'");
    target.haibeiPrice = finder.castView(view, R.id.haibei_price, "field 'haibeiPrice'");
    view = finder.findRequiredView(source, R.id.integral_price, "field 'integralPrice'");
    target.integralPrice = finder.castView(view, R.id.integral_price, "field 'integralPrice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field leaves the activity holding no references to its views after
    // unbinding.
    target.titleView = null;
    target.btnTixian = null;
    target.btnRecharge = null;
    target.btnExchange = null;
    target.walletPrice = null;
    target.haibeiPrice = null;
    target.integralPrice = null;
  }
}
