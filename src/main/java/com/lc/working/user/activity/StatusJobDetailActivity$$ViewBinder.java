/*
 * Connects StatusJobDetailActivity to its layout: bind looks up each view the activity declares by
 * resource id, stores it in the matching field, and attaches click handlers to four of those
 * views. bind has to run after the activity's content view is set, because every lookup goes
 * through source and nothing is built here. Clicks on the company-detail and phone views go to
 * onViewClicked. Clicks on the agree and refuse buttons go to onViewClicked02. unbind later clears
 * every field bind filled, so the activity stops holding its views.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class StatusJobDetailActivity$$ViewBinder<T extends com.lc.working.user.activity.StatusJobDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is needed only long enough to
    // cast it into its field and, for four of them, to attach a listener.
    View view;
    // findRequiredView fails at once when the id is missing from source, and the quoted
    // description names the field in the error message, so a layout that lacks any of these ids
    // fails during bind rather than later with a null field.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // castView converts the found view to the field's declared type, for example TitleView here,
    // and reports the same field name if the view in the layout has a different type.
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.not_good_time, "field 'notGoodTime'");
    target.notGoodTime = finder.castView(view, R.id.not_good_time, "field 'notGoodTime'");
    view = finder.findRequiredView(source, R.id.not_good_text, "field 'notGoodText'");
    target.notGoodText = finder.castView(view, R.id.not_good_text, "field 'notGoodText'");
    view = finder.findRequiredView(source, R.id.not_good_layout, "field 'notGoodLayout'");
    target.notGoodLayout = finder.castView(view, R.id.not_good_layout, "field 'notGoodLayout'");
    view = finder.findRequiredView(source, R.id.interview_image, "field 'interviewImage'");
    target.interviewImage = finder.castView(view, R.id.interview_image, "field 'interviewImage'");
    view = finder.findRequiredView(source, R.id.interview_text, "field 'interviewText'");
    target.interviewText = finder.castView(view, R.id.interview_text, "field 'interviewText'");
    view = finder.findRequiredView(source, R.id.interview_status, "field 'interviewStatus'");
    target.interviewStatus = finder.castView(view, R.id.interview_status, "field 'interviewStatus'");
    view = finder.findRequiredView(source, R.id.interview_detail_text, "field 'interviewDetailText'");
    target.interviewDetailText = finder.castView(view, R.id.interview_detail_text, "field 'interviewDetailText'");
    view = finder.findRequiredView(source, R.id.interview_layout, "field 'interviewLayout'");
    target.interviewLayout = finder.castView(view, R.id.interview_layout, "field 'interviewLayout'");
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
    // The description names the field and the click method together, so a missing com_detail view
    // reports both things that depend on it.
    view = finder.findRequiredView(source, R.id.com_detail, "field 'comDetail' and method 'onViewClicked'");
    target.comDetail = finder.castView(view, R.id.com_detail, "field 'comDetail'");
    // DebouncingOnClickListener passes the click on through doClick and drops a repeat click that
    // arrives before the first one has been handled, so a fast double tap does not open the
    // company screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The target is captured as final, so this listener calls back into the same activity
        // instance that bind received; onViewClicked then tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_welfare_list, "field 'companyWelfareList'");
    target.companyWelfareList = finder.castView(view, R.id.company_welfare_list, "field 'companyWelfareList'");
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
    // The phone view shares onViewClicked with com_detail, so both listeners pass the clicked view
    // and the activity's switch on its id chooses between them.
    view = finder.findRequiredView(source, R.id.take_phone, "field 'takePhone' and method 'onViewClicked'");
    target.takePhone = finder.castView(view, R.id.take_phone, "field 'takePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_map, "field 'jobMap'");
    target.jobMap = finder.castView(view, R.id.job_map, "field 'jobMap'");
    // Agree and refuse both route to onViewClicked02, which sets the interview state from the
    // clicked view's id before it sends the request.
    view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked02'");
    target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked02(p0);
      }
    });
    // The refuse button gets its own listener instance with the same body, so each button is
    // debounced separately.
    view = finder.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onViewClicked02'");
    target.btnRefuse = finder.castView(view, R.id.btn_refuse, "field 'btnRefuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked02(p0);
      }
    });
    // The pending-reply container is bound last. Its visibility is switched by the activity, not
    // by any click here.
    view = finder.findRequiredView(source, R.id.stay_reply_layout, "field 'stayReplyLayout'");
    target.stayReplyLayout = finder.castView(view, R.id.stay_reply_layout, "field 'stayReplyLayout'");
  }

  /**
   * unbind sets to null each of the 32 fields that bind filled, in the same order, so the activity
   * no longer keeps references to its views after it is torn down.
   */
  @Override
  public void unbind(T target) {
    target.titleView = null;
    target.notGoodTime = null;
    target.notGoodText = null;
    target.notGoodLayout = null;
    target.interviewImage = null;
    target.interviewText = null;
    target.interviewStatus = null;
    target.interviewDetailText = null;
    target.interviewLayout = null;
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
    target.companyWelfareList = null;
    target.jobDetailText = null;
    target.comLogo = null;
    target.companyName02 = null;
    target.companyDescribe = null;
    target.comStyle = null;
    target.takePhone = null;
    target.jobMap = null;
    target.btnAgree = null;
    target.btnRefuse = null;
    // The click listeners attached in bind stay on their views; only the activity's fields are
    // cleared.
    target.stayReplyLayout = null;
  }
}
