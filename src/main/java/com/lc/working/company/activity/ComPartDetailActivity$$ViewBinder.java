/*
 * Copies each view in the activity's layout into the matching field of ComPartDetailActivity and
 * attaches its click handlers, then clears those fields again on unbind. bind runs once the
 * content view exists, because each lookup searches the inflated layout given as source. Each step
 * looks the view up by its resource id, casts it to the field's declared type and stores it on the
 * target. Three views also get a click listener that forwards to one of the activity's two
 * onViewClicked overloads. unbind nulls the same 27 fields so the activity no longer holds the
 * views.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * Generic over T so that subclasses of the activity can reuse the same binder; every field it
 * writes must stay visible to this package.
 */
public class ComPartDetailActivity$$ViewBinder<T extends ComPartDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners capture it and call back into it after
   * bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view with this id exists in source, so a layout missing any
    // of these ids breaks the activity at startup rather than leaving a null field. The quoted
    // text only labels that failure message.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // castView checks the found view against the field's type, so changing a field's type in the
    // activity requires the layout view to match it.
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.detail_position_text, "field 'detailPositionText'");
    target.detailPositionText = finder.castView(view, R.id.detail_position_text, "field 'detailPositionText'");
    view = finder.findRequiredView(source, R.id.detail_price, "field 'detailPrice'");
    target.detailPrice = finder.castView(view, R.id.detail_price, "field 'detailPrice'");
    view = finder.findRequiredView(source, R.id.job_area, "field 'jobArea'");
    target.jobArea = finder.castView(view, R.id.job_area, "field 'jobArea'");
    view = finder.findRequiredView(source, R.id.job_year, "field 'jobYear'");
    target.jobYear = finder.castView(view, R.id.job_year, "field 'jobYear'");
    view = finder.findRequiredView(source, R.id.job_education, "field 'jobEducation'");
    target.jobEducation = finder.castView(view, R.id.job_education, "field 'jobEducation'");
    view = finder.findRequiredView(source, R.id.linear_layout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linear_layout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.part_text_01, "field 'partText01'");
    target.partText01 = finder.castView(view, R.id.part_text_01, "field 'partText01'");
    view = finder.findRequiredView(source, R.id.part_text_02, "field 'partText02'");
    target.partText02 = finder.castView(view, R.id.part_text_02, "field 'partText02'");
    view = finder.findRequiredView(source, R.id.company_avatar, "field 'companyAvatar'");
    target.companyAvatar = finder.castView(view, R.id.company_avatar, "field 'companyAvatar'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.company_text, "field 'companyText'");
    target.companyText = finder.castView(view, R.id.company_text, "field 'companyText'");
    // This description names the field and the method because this view is both stored and wired
    // to a click handler.
    view = finder.findRequiredView(source, R.id.com_detail, "field 'comDetail' and method 'onViewClicked'");
    target.comDetail = finder.castView(view, R.id.com_detail, "field 'comDetail'");
    // The debouncing listener drops rapid repeat taps, so a double tap opens at most one dialog or
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_welfare_list, "field 'welfareList'");
    target.welfareList = finder.castView(view, R.id.company_welfare_list, "field 'welfareList'");
    view = finder.findRequiredView(source, R.id.job_detail_text, "field 'jobDetailText'");
    target.jobDetailText = finder.castView(view, R.id.job_detail_text, "field 'jobDetailText'");
    view = finder.findRequiredView(source, R.id.com_logo, "field 'comLogo'");
    target.comLogo = finder.castView(view, R.id.com_logo, "field 'comLogo'");
    view = finder.findRequiredView(source, R.id.company_name_02, "field 'companyName02'");
    target.companyName02 = finder.castView(view, R.id.company_name_02, "field 'companyName02'");
    view = finder.findRequiredView(source, R.id.company_describe, "field 'companyDescribe'");
    target.companyDescribe = finder.castView(view, R.id.company_describe, "field 'companyDescribe'");
    view = finder.findRequiredView(source, R.id.com_style, "field 'comStyle'");
    target.comStyle = finder.castView(view, R.id.com_style, "field 'comStyle'");
    // The phone view forwards to the same View-taking handler as comDetail, which tells the two
    // apart by view id.
    view = finder.findRequiredView(source, R.id.take_phone, "field 'takePhone' and method 'onViewClicked'");
    target.takePhone = finder.castView(view, R.id.take_phone, "field 'takePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_map, "field 'jobMap'");
    target.jobMap = finder.castView(view, R.id.job_map, "field 'jobMap'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.create_time, "field 'createTime'");
    target.createTime = finder.castView(view, R.id.create_time, "field 'createTime'");
    view = finder.findRequiredView(source, R.id.cancel_title, "field 'cancelTitle'");
    target.cancelTitle = finder.castView(view, R.id.cancel_title, "field 'cancelTitle'");
    view = finder.findRequiredView(source, R.id.cancel_text, "field 'cancelText'");
    target.cancelText = finder.castView(view, R.id.cancel_text, "field 'cancelText'");
    view = finder.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout'");
    target.cancelLayout = finder.castView(view, R.id.cancel_layout, "field 'cancelLayout'");
    // The id check_people is stored in a field named check; renaming either side must keep the
    // pair in step.
    view = finder.findRequiredView(source, R.id.check_people, "field 'check' and method 'onViewClicked'");
    target.check = finder.castView(view, R.id.check_people, "field 'check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // This listener calls the overload with no parameters, unlike the other two, so that
        // handler cannot learn which view was tapped.
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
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
    target.check = null;
  }
}
