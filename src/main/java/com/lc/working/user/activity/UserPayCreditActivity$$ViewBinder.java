/*
 * Binds the views of UserPayCreditActivity's layout to its fields. Taps on the two payment-option
 * layouts and the pay button go to its onViewClicked. Each lookup fails with the quoted
 * description when the id is missing or the view has the wrong type. unbind clears all seven
 * fields that bind sets.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.TitleView;

public class UserPayCreditActivity$$ViewBinder<T extends UserPayCreditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.pay_price, "field 'payPrice'");
        target.payPrice = finder.castView(view, R.id.pay_price, "field 'payPrice'");
        // The check views are bound only as fields. Taps land on their enclosing layouts, which
        // carry the listeners.
        view = finder.findRequiredView(source, R.id.wx_check, "field 'wxCheck'");
        target.wxCheck = finder.castView(view, R.id.wx_check, "field 'wxCheck'");
        view = finder.findRequiredView(source, R.id.wx_layout, "field 'wxLayout' and method 'onViewClicked'");
        target.wxLayout = finder.castView(view, R.id.wx_layout, "field 'wxLayout'");
        // All three listeners share onViewClicked, which branches on the view id. The debouncing
        // listener suppresses a repeat click that arrives before the previous one is handled.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zfb_check, "field 'zfbCheck'");
        target.zfbCheck = finder.castView(view, R.id.zfb_check, "field 'zfbCheck'");
        view = finder.findRequiredView(source, R.id.zfb_layout, "field 'zfbLayout' and method 'onViewClicked'");
        target.zfbLayout = finder.castView(view, R.id.zfb_layout, "field 'zfbLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pay button is bound as Button, so a layout element of another type makes castView
        // throw during bind.
        view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
        target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // A field added to bind needs a matching null here, so the activity stops holding its
        // views.
        target.titleView = null;
        target.payPrice = null;
        target.wxCheck = null;
        target.wxLayout = null;
        target.zfbCheck = null;
        target.zfbLayout = null;
        target.gotoPay = null;
    }
}
