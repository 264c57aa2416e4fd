/*
 * Wires the order screen's view fields and tab click handlers by looking up each view by id in the
 * inflated layout, and releases them again in unbind. bind must run after the content view is set,
 * because every lookup is required. unbind clears the same ten fields, so the activity stops
 * holding these views.
 */
package com.lc.working.common.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

public class MineOrderActivity$$ViewBinder<T extends MineOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // here at bind time rather than later with a null field.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    // All four tab labels get the same debounced listener shape, which forwards the clicked view
    // to onViewClicked; that method then switches on the view id, and the debounce drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_line, "field 'allLine'");
    // The underline views are kept as plain View, so they are assigned without a cast.
    target.allLine = view;
    view = finder.findRequiredView(source, R.id.stay_pay, "field 'stayPay' and method 'onViewClicked'");
    target.stayPay = finder.castView(view, R.id.stay_pay, "field 'stayPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stay_line, "field 'stayLine'");
    target.stayLine = view;
    view = finder.findRequiredView(source, R.id.underway, "field 'underway' and method 'onViewClicked'");
    target.underway = finder.castView(view, R.id.underway, "field 'underway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.underway_line, "field 'underwayLine'");
    target.underwayLine = view;
    view = finder.findRequiredView(source, R.id.expired, "field 'expired' and method 'onViewClicked'");
    target.expired = finder.castView(view, R.id.expired, "field 'expired'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expired_line, "field 'expiredLine'");
    target.expiredLine = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  /**
   * Nulls exactly the fields that bind set; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.all = null;
    target.allLine = null;
    target.stayPay = null;
    target.stayLine = null;
    target.underway = null;
    target.underwayLine = null;
    target.expired = null;
    target.expiredLine = null;
    target.viewPager = null;
  }
}
