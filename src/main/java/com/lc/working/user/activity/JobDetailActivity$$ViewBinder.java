/*
 * Connects the views of a JobDetailActivity's layout to its fields through ButterKnife, and sends
 * clicks on nine of them to the activity's single onViewClicked method. bind finds each view by
 * resource id in the given source, casts it to the type of the matching field and stores it on the
 * target. For the clickable views it also attaches a debouncing listener. unbind later clears the
 * same 27 fields, so bind must run once those views exist in source, and code reading the fields
 * after unbind sees null.
 */
package com.lc.working.user.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * The bound type is generic, so the same binder also serves subclasses of JobDetailActivity that
 * keep these fields.
 */
public class JobDetailActivity$$ViewBinder<T extends JobDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused at every step, so each setOnClickListener call attaches to the view found
    // just before it.
    View view;
    // findRequiredView throws rather than returning null when the id is missing from source. The
    // text names both the field and the method, so the error shows which binding failed.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    // castView casts to the declared type of target.finish, and a type mismatch raises an error
    // that names the field.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // DebouncingOnClickListener ignores a further click that arrives before the one already posted
    // has been handled, and this check is shared across all its listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method, so onViewClicked must tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    target.report = finder.castView(view, R.id.report, "field 'report'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the next listener, the views are only looked up and stored, and no click
    // handling is attached.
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
    view = finder.findRequiredView(source, R.id.company_avatar, "field 'companyAvatar'");
    target.companyAvatar = finder.castView(view, R.id.company_avatar, "field 'companyAvatar'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.company_text, "field 'companyText'");
    target.companyText = finder.castView(view, R.id.company_text, "field 'companyText'");
    view = finder.findRequiredView(source, R.id.job_detail_text, "field 'jobDetailText'");
    target.jobDetailText = finder.castView(view, R.id.job_detail_text, "field 'jobDetailText'");
    // The field name differs from the id job_map, and the error text uses the field name.
    view = finder.findRequiredView(source, R.id.job_map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.job_map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.com_logo, "field 'comLogo'");
    target.comLogo = finder.castView(view, R.id.com_logo, "field 'comLogo'");
    view = finder.findRequiredView(source, R.id.company_name_02, "field 'companyName02'");
    target.companyName02 = finder.castView(view, R.id.company_name_02, "field 'companyName02'");
    view = finder.findRequiredView(source, R.id.company_describe, "field 'companyDescribe'");
    target.companyDescribe = finder.castView(view, R.id.company_describe, "field 'companyDescribe'");
    view = finder.findRequiredView(source, R.id.com_style, "field 'comStyle'");
    target.comStyle = finder.castView(view, R.id.com_style, "field 'comStyle'");
    // takePhone is clickable and uses the same shared handler as the views above.
    view = finder.findRequiredView(source, R.id.take_phone, "field 'takePhone' and method 'onViewClicked'");
    target.takePhone = finder.castView(view, R.id.take_phone, "field 'takePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // collectImage gets no listener, so clicks in that area are handled through collectLayout,
    // which is bound next.
    view = finder.findRequiredView(source, R.id.collect_image, "field 'collectImage'");
    target.collectImage = finder.castView(view, R.id.collect_image, "field 'collectImage'");
    view = finder.findRequiredView(source, R.id.collect_layout, "field 'collectLayout' and method 'onViewClicked'");
    target.collectLayout = finder.castView(view, R.id.collect_layout, "field 'collectLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goto_chat, "field 'gotoChat' and method 'onViewClicked'");
    target.gotoChat = finder.castView(view, R.id.goto_chat, "field 'gotoChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sendResume, comDetail and fightOrder below follow the same pattern: store the field, then
    // route clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.send_resume, "field 'sendResume' and method 'onViewClicked'");
    target.sendResume = finder.castView(view, R.id.send_resume, "field 'sendResume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.com_detail, "field 'comDetail' and method 'onViewClicked'");
    target.comDetail = finder.castView(view, R.id.com_detail, "field 'comDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // partText01 and partText02 are stored for display only.
    view = finder.findRequiredView(source, R.id.part_text_01, "field 'partText01'");
    target.partText01 = finder.castView(view, R.id.part_text_01, "field 'partText01'");
    view = finder.findRequiredView(source, R.id.part_text_02, "field 'partText02'");
    target.partText02 = finder.castView(view, R.id.part_text_02, "field 'partText02'");
    view = finder.findRequiredView(source, R.id.fight_order, "field 'fightOrder' and method 'onViewClicked'");
    target.fightOrder = finder.castView(view, R.id.fight_order, "field 'fightOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. If any earlier required lookup throws, bind stops there, and this
    // field and the others after the failure remain unset.
    view = finder.findRequiredView(source, R.id.company_welfare_list, "field 'welfareList'");
    target.welfareList = finder.castView(view, R.id.company_welfare_list, "field 'welfareList'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is nulled here, in the same order. The listeners stay attached to
    // the views themselves and are not removed.
    target.finish = null;
    target.report = null;
    target.share = null;
    target.detailPositionText = null;
    target.detailPrice = null;
    target.jobArea = null;
    target.jobYear = null;
    target.jobEducation = null;
    target.companyAvatar = null;
    target.companyName = null;
    target.companyText = null;
    target.jobDetailText = null;
    // mMapView is cleared like the others, and nothing here calls any lifecycle method on the map
    // view.
    target.mMapView = null;
    target.comLogo = null;
    target.companyName02 = null;
    target.companyDescribe = null;
    target.comStyle = null;
    target.takePhone = null;
    target.collectImage = null;
    target.collectLayout = null;
    target.gotoChat = null;
    target.sendResume = null;
    target.comDetail = null;
    target.partText01 = null;
    target.partText02 = null;
    target.fightOrder = null;
    target.welfareList = null;
  }
}
