/*
 * Binds PartOrderDetailActivity's view fields to the inflated layout, wires three click handlers,
 * and later clears the fields again. bind finds each view by id in source through the Finder,
 * casts it to the field's type and stores it on target. The text passed with each id names the
 * field, and the method where there is one, for ButterKnife's error when a required view is
 * missing or has the wrong type. com_detail and take_phone go to onViewClicked(View), while
 * cancel_btn goes to the no-argument onViewClicked(). unbind is meant to follow bind and drops the
 * view references without removing the listeners.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * The type bound lets one binder serve PartOrderDetailActivity or any subclass, since it only
 * touches fields and methods declared on that activity.
 */
public class PartOrderDetailActivity$$ViewBinder<T extends PartOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so one id missing from the layout makes bind throw at that point and
   * leaves the later fields unset; removing any of these ids from the layout breaks the whole
   * screen.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view and then casts it, so changing a field's declared type in the
    // activity needs a matching view class in the layout or castView throws.
    view = finder.findRequiredView(source, R.id.title_view, "field \'titleView\'");
    target.titleView = finder.castView(view, R.id.title_view, "field \'titleView\'");
    view = finder.findRequiredView(source, R.id.detail_position_text, "field \'detailPositionText\'");
    target.detailPositionText = finder.castView(view, R.id.detail_position_text, "field \'detailPositionText\'");
    view = finder.findRequiredView(source, R.id.detail_price, "field \'detailPrice\'");
    target.detailPrice = finder.castView(view, R.id.detail_price, "field \'detailPrice\'");
    view = finder.findRequiredView(source, R.id.job_area, "field \'jobArea\'");
    target.jobArea = finder.castView(view, R.id.job_area, "field \'jobArea\'");
    view = finder.findRequiredView(source, R.id.job_year, "field \'jobYear\'");
    target.jobYear = finder.castView(view, R.id.job_year, "field \'jobYear\'");
    view = finder.findRequiredView(source, R.id.job_education, "field \'jobEducation\'");
    target.jobEducation = finder.castView(view, R.id.job_education, "field \'jobEducation\'");
    view = finder.findRequiredView(source, R.id.linear_layout2, "field \'linearLayout2\'");
    target.linearLayout2 = finder.castView(view, R.id.linear_layout2, "field \'linearLayout2\'");
    view = finder.findRequiredView(source, R.id.part_text_01, "field \'partText01\'");
    target.partText01 = finder.castView(view, R.id.part_text_01, "field \'partText01\'");
    view = finder.findRequiredView(source, R.id.part_text_02, "field \'partText02\'");
    target.partText02 = finder.castView(view, R.id.part_text_02, "field \'partText02\'");
    view = finder.findRequiredView(source, R.id.company_avatar, "field \'companyAvatar\'");
    target.companyAvatar = finder.castView(view, R.id.company_avatar, "field \'companyAvatar\'");
    view = finder.findRequiredView(source, R.id.company_name, "field \'companyName\'");
    target.companyName = finder.castView(view, R.id.company_name, "field \'companyName\'");
    view = finder.findRequiredView(source, R.id.company_text, "field \'companyText\'");
    target.companyText = finder.castView(view, R.id.company_text, "field \'companyText\'");
    // This description names both the field and onViewClicked because the view also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.com_detail, "field \'comDetail\' and method \'onViewClicked\'");
    target.comDetail = finder.castView(view, R.id.com_detail, "field \'comDetail\'");
    // The debouncing listener drops taps that come in quick succession, so a double tap on the
    // company row does not start two company screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so onViewClicked(View) can pick its branch by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_welfare_list, "field \'welfareList\'");
    target.welfareList = finder.castView(view, R.id.company_welfare_list, "field \'welfareList\'");
    view = finder.findRequiredView(source, R.id.job_detail_text, "field \'jobDetailText\'");
    target.jobDetailText = finder.castView(view, R.id.job_detail_text, "field \'jobDetailText\'");
    view = finder.findRequiredView(source, R.id.com_logo, "field \'comLogo\'");
    target.comLogo = finder.castView(view, R.id.com_logo, "field \'comLogo\'");
    view = finder.findRequiredView(source, R.id.company_name_02, "field \'companyName02\'");
    target.companyName02 = finder.castView(view, R.id.company_name_02, "field \'companyName02\'");
    view = finder.findRequiredView(source, R.id.company_describe, "field \'companyDescribe\'");
    target.companyDescribe = finder.castView(view, R.id.company_describe, "field \'companyDescribe\'");
    view = finder.findRequiredView(source, R.id.com_style, "field \'comStyle\'");
    target.comStyle = finder.castView(view, R.id.com_style, "field \'comStyle\'");
    // take_phone shares the same handler as com_detail; the two are told apart only by the id of
    // the view passed in.
    view = finder.findRequiredView(source, R.id.take_phone, "field \'takePhone\' and method \'onViewClicked\'");
    target.takePhone = finder.castView(view, R.id.take_phone, "field \'takePhone\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_map, "field \'jobMap\'");
    target.jobMap = finder.castView(view, R.id.job_map, "field \'jobMap\'");
    view = finder.findRequiredView(source, R.id.order_num, "field \'orderNum\'");
    target.orderNum = finder.castView(view, R.id.order_num, "field \'orderNum\'");
    view = finder.findRequiredView(source, R.id.create_time, "field \'createTime\'");
    target.createTime = finder.castView(view, R.id.create_time, "field \'createTime\'");
    view = finder.findRequiredView(source, R.id.cancel_title, "field \'cancelTitle\'");
    target.cancelTitle = finder.castView(view, R.id.cancel_title, "field \'cancelTitle\'");
    view = finder.findRequiredView(source, R.id.cancel_text, "field \'cancelText\'");
    target.cancelText = finder.castView(view, R.id.cancel_text, "field \'cancelText\'");
    view = finder.findRequiredView(source, R.id.cancel_layout, "field \'cancelLayout\'");
    target.cancelLayout = finder.castView(view, R.id.cancel_layout, "field \'cancelLayout\'");
    // cancel_btn is wired to the no-argument overload, so it skips the id switch and the bean null
    // check in onViewClicked(View).
    view = finder.findRequiredView(source, R.id.cancel_btn, "field \'cancelBtn\' and method \'onViewClicked\'");
    target.cancelBtn = finder.castView(view, R.id.cancel_btn, "field \'cancelBtn\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload that opens the cancel confirmation dialog.
        target.onViewClicked();
      }
    });
  }

  /**
   * Sets back to null each field that bind assigned, so the activity stops referencing the views;
   * the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.detailPositionText = null;
    target.detailPrice = null;
    target.jobArea = null;
    target.jobYear = null;
    target.jobEducation = null;
    target.linearLayout2 = null;
    target.partText01 = null;
    target.partText02 = null;
    target.companyAvatar = null;
    target.companyName = null;
    target.companyText = null;
    target.comDetail = null;
    target.welfareList = null;
    target.jobDetailText = null;
    target.comLogo = null;
    target.companyName02 = null;
    target.companyDescribe = null;
    target.comStyle = null;
    target.takePhone = null;
    target.jobMap = null;
    target.orderNum = null;
    target.createTime = null;
    target.cancelTitle = null;
    target.cancelText = null;
    target.cancelLayout = null;
    target.cancelBtn = null;
  }
}
