/*
 * Connects the full-time position detail layout to the activity's view fields, and sends clicks on
 * six views to the activity's single click handler. bind looks up each id in the source, casts the
 * view to the field's declared type and stores it on the target. Where a click handler is wanted,
 * it also attaches a debouncing listener that passes the clicked view to onViewClicked. unbind
 * clears the same fields. Every lookup is required, so bind only works after a layout holding all
 * these ids has been set.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * The type parameter lets one binder serve the activity or any subclass, because it only touches
 * fields and the handler declared on FulltimeJobDetailActivity.
 */
public class FulltimeJobDetailActivity$$ViewBinder<T extends FulltimeJobDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its lookup,
    // so it always lands on the view just found.
    View view;
    // The quoted text names the field being bound and is used only to describe the failure when
    // the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.fulltime_change_edittext, "field 'fulltimeChangeInfo'");
    target.fulltimeChangeInfo = finder.castView(view, R.id.fulltime_change_edittext, "field 'fulltimeChangeInfo'");
    view = finder.findRequiredView(source, R.id.fulltime_company_status_textview, "field 'fulltimeChangeStatus'");
    target.fulltimeChangeStatus = finder.castView(view, R.id.fulltime_company_status_textview, "field 'fulltimeChangeStatus'");
    view = finder.findRequiredView(source, R.id.fulltime_change_job_textview, "field 'fulltimeChangeJob'");
    target.fulltimeChangeJob = finder.castView(view, R.id.fulltime_change_job_textview, "field 'fulltimeChangeJob'");
    view = finder.findRequiredView(source, R.id.fulltime_change_trade_textview, "field 'fulltimeChangeTrade'");
    target.fulltimeChangeTrade = finder.castView(view, R.id.fulltime_change_trade_textview, "field 'fulltimeChangeTrade'");
    view = finder.findRequiredView(source, R.id.fulltime_change_people_textview, "field 'fulltimeChangePeople'");
    target.fulltimeChangePeople = finder.castView(view, R.id.fulltime_change_people_textview, "field 'fulltimeChangePeople'");
    view = finder.findRequiredView(source, R.id.fulltime_change_education_textview, "field 'fulltimeChangeEducation'");
    target.fulltimeChangeEducation = finder.castView(view, R.id.fulltime_change_education_textview, "field 'fulltimeChangeEducation'");
    view = finder.findRequiredView(source, R.id.fulltime_change_price_textview, "field 'fulltimeChangePrice'");
    target.fulltimeChangePrice = finder.castView(view, R.id.fulltime_change_price_textview, "field 'fulltimeChangePrice'");
    view = finder.findRequiredView(source, R.id.fulltime_change_experience_textview, "field 'fulltimeChangeExperience'");
    target.fulltimeChangeExperience = finder.castView(view, R.id.fulltime_change_experience_textview, "field 'fulltimeChangeExperience'");
    view = finder.findRequiredView(source, R.id.fulltime_change_address_textview, "field 'fulltimeChangeAddress'");
    target.fulltimeChangeAddress = finder.castView(view, R.id.fulltime_change_address_textview, "field 'fulltimeChangeAddress'");
    view = finder.findRequiredView(source, R.id.fulltime_change_contacts_textview, "field 'fulltimeChangeContacts'");
    target.fulltimeChangeContacts = finder.castView(view, R.id.fulltime_change_contacts_textview, "field 'fulltimeChangeContacts'");
    view = finder.findRequiredView(source, R.id.fulltime_change_contactnumber_textview, "field 'fulltimeChangeContactnumber'");
    target.fulltimeChangeContactnumber = finder.castView(view, R.id.fulltime_change_contactnumber_textview, "field 'fulltimeChangeContactnumber'");
    // numberFuli receives the chosen-welfare count text, which the activity writes after each
    // position load.
    view = finder.findRequiredView(source, R.id.fulltime_number_fuli, "field 'numberFuli'");
    target.numberFuli = finder.castView(view, R.id.fulltime_number_fuli, "field 'numberFuli'");
    view = finder.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    target.btnLayout = finder.castView(view, R.id.btn_layout, "field 'btnLayout'");
    // This description names both the field and the handler because the view is stored and also
    // made clickable; the same pattern repeats for detail_refresh, enhance and fast.
    view = finder.findRequiredView(source, R.id.detail_switch, "field 'detailSwitch' and method 'onViewClicked'");
    target.detailSwitch = finder.castView(view, R.id.detail_switch, "field 'detailSwitch'");
    // The debouncing listener drops a further click that arrives before the previous one has been
    // dispatched, so a quick double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Every listener forwards to the same method, which must then tell the buttons apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_refresh, "field 'detailRefresh' and method 'onViewClicked'");
    target.detailRefresh = finder.castView(view, R.id.detail_refresh, "field 'detailRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.free_number, "field 'freeNumber'");
    target.freeNumber = finder.castView(view, R.id.free_number, "field 'freeNumber'");
    view = finder.findRequiredView(source, R.id.enhance, "field 'enhance' and method 'onViewClicked'");
    target.enhance = finder.castView(view, R.id.enhance, "field 'enhance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fast, "field 'fast' and method 'onViewClicked'");
    target.fast = finder.castView(view, R.id.fast, "field 'fast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners; the two recycler views get their layout
    // managers and adapters later, in the activity's onCreate.
    view = finder.findRequiredView(source, R.id.status_text, "field 'status_text'");
    target.status_text = finder.castView(view, R.id.status_text, "field 'status_text'");
    view = finder.findRequiredView(source, R.id.welfare_choosed, "field 'welfareChoosedList'");
    target.welfareChoosedList = finder.castView(view, R.id.welfare_choosed, "field 'welfareChoosedList'");
    view = finder.findRequiredView(source, R.id.welfare_list, "field 'welfareList'");
    target.welfareList = finder.castView(view, R.id.welfare_list, "field 'welfareList'");
    // Both image views show one of two icons for a yes/no flag of the position, chosen in the
    // position callback.
    view = finder.findRequiredView(source, R.id.fulltime_change_disabled_imageview, "field 'fulltimeChangeDisabled'");
    target.fulltimeChangeDisabled = finder.castView(view, R.id.fulltime_change_disabled_imageview, "field 'fulltimeChangeDisabled'");
    view = finder.findRequiredView(source, R.id.fulltime_change_graduates_imageview, "field 'fulltimeChangeGraduates'");
    target.fulltimeChangeGraduates = finder.castView(view, R.id.fulltime_change_graduates_imageview, "field 'fulltimeChangeGraduates'");
    // finish and detail_change get a listener but no field, so nothing keeps them on the target
    // and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_change, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set, so the target no longer holds the views; the click listeners
   * stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.fulltimeChangeInfo = null;
    target.fulltimeChangeStatus = null;
    target.fulltimeChangeJob = null;
    target.fulltimeChangeTrade = null;
    target.fulltimeChangePeople = null;
    target.fulltimeChangeEducation = null;
    target.fulltimeChangePrice = null;
    target.fulltimeChangeExperience = null;
    target.fulltimeChangeAddress = null;
    target.fulltimeChangeContacts = null;
    target.fulltimeChangeContactnumber = null;
    target.numberFuli = null;
    target.btnLayout = null;
    target.detailSwitch = null;
    target.detailRefresh = null;
    target.freeNumber = null;
    target.enhance = null;
    target.fast = null;
    target.status_text = null;
    target.welfareChoosedList = null;
    target.welfareList = null;
    target.fulltimeChangeDisabled = null;
    target.fulltimeChangeGraduates = null;
  }
}
