/*
 * Binds the nine views of the company detail screen into the activity's fields and routes clicks
 * on the phone and "more" views to its onViewClicked method. Unbind clears the fields.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class CompanyDetailActivity$$ViewBinder<T extends CompanyDetailActivity> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.com_logo, "field 'comLogo'");
    target.comLogo = finder.castView(view, R.id.com_logo, "field 'comLogo'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.company_describe, "field 'companyDescribe'");
    target.companyDescribe = finder.castView(view, R.id.company_describe, "field 'companyDescribe'");
    view = finder.findRequiredView(source, R.id.com_style, "field 'comStyle'");
    target.comStyle = finder.castView(view, R.id.com_style, "field 'comStyle'");
    // The description names both the field and the method, so a missing view's error also says
    // that a click binding depends on it.
    view = finder.findRequiredView(source, R.id.take_phone, "field 'takePhone' and method 'onViewClicked'");
    target.takePhone = finder.castView(view, R.id.take_phone, "field 'takePhone'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so near-simultaneous taps do not run the handler twice. The view itself is
    // passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_list, "field 'jobList'");
    target.jobList = finder.castView(view, R.id.job_list, "field 'jobList'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // Same forwarding as the phone view; both views share one handler and are told apart only by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_boss_name, "field 'companyBossName'");
    target.companyBossName = finder.castView(view, R.id.company_boss_name, "field 'companyBossName'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.comLogo = null;
    target.companyName = null;
    target.companyDescribe = null;
    target.comStyle = null;
    target.takePhone = null;
    target.jobList = null;
    target.more = null;
    target.companyBossName = null;
  }
}
