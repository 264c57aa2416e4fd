/*
 * Connects UserBiddingActivity to its layout for ButterKnife. bind finds ten views by id and
 * assigns them to the activity's fields. Clicks on the agreement icon, the pay button and the
 * resume row all go to the one onViewClicked handler. Every lookup is required, so a layout
 * lacking any of these ids makes bind throw an exception naming the field given in the quoted
 * text.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class UserBiddingActivity$$ViewBinder<T extends UserBiddingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.service_deal, "field 'serviceDeal' and method 'onViewClicked'");
    target.serviceDeal = finder.castView(view, R.id.service_deal, "field 'serviceDeal'");
    // Debounced so that a double tap on the agreement icon does not start two banner requests and
    // open the agreement page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.single_edit, "field 'singleEdit'");
    target.singleEdit = finder.castView(view, R.id.single_edit, "field 'singleEdit'");
    view = finder.findRequiredView(source, R.id.single_layout, "field 'singleLayout'");
    target.singleLayout = finder.castView(view, R.id.single_layout, "field 'singleLayout'");
    view = finder.findRequiredView(source, R.id.all_edit, "field 'allEdit'");
    target.allEdit = finder.castView(view, R.id.all_edit, "field 'allEdit'");
    view = finder.findRequiredView(source, R.id.all_layout, "field 'allLayout'");
    target.allLayout = finder.castView(view, R.id.all_layout, "field 'allLayout'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onViewClicked'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    // Pay is debounced as well, which keeps a double tap from opening the confirm screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // resumeText is bound without a listener. The activity fills it from the chooser's result and
    // later passes its text on.
    view = finder.findRequiredView(source, R.id.resume_text, "field 'resumeText'");
    target.resumeText = finder.castView(view, R.id.resume_text, "field 'resumeText'");
    view = finder.findRequiredView(source, R.id.resume_layout, "field 'resumeLayout' and method 'onViewClicked'");
    target.resumeLayout = finder.castView(view, R.id.resume_layout, "field 'resumeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all ten field references set in bind; the three click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.serviceDeal = null;
    target.singleEdit = null;
    target.singleLayout = null;
    target.allEdit = null;
    target.allLayout = null;
    target.priceText = null;
    target.gotoPay = null;
    target.resumeText = null;
    target.resumeLayout = null;
  }
}
