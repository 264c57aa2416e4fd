/*
 * Binds ParttimeJobDetailActivity's view fields to its inflated layout and sends taps on eight
 * views to one handler. bind looks up each id in source, casts the view to the field's declared
 * type and stores it on target. For the clickable ids it also installs a listener that passes the
 * tapped view to target.onViewClicked, where the activity tells them apart by id. unbind clears
 * exactly the fields that bind set. bind has to run after the layout is in place, because every
 * lookup here is required.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * The bound on T lets this class assign the activity's package-private fields directly, so every
 * field name and type used here must match the declarations in the activity.
 */
public class ParttimeJobDetailActivity$$ViewBinder<T extends ParttimeJobDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView throws with the quoted description if the id is
   * not in source. castView then checks the view against the field's type, so a layout that drops
   * an id or swaps a widget class fails here instead of later. When the activity calls
   * ButterKnife.bind(this), source is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parttime_company_status_textview, "field 'changeStatus'");
    target.changeStatus = finder.castView(view, R.id.parttime_company_status_textview, "field 'changeStatus'");
    view = finder.findRequiredView(source, R.id.parttime_change_job_textview, "field 'changeJob'");
    target.changeJob = finder.castView(view, R.id.parttime_change_job_textview, "field 'changeJob'");
    view = finder.findRequiredView(source, R.id.parttime_change_trade_textview, "field 'changeTrade'");
    target.changeTrade = finder.castView(view, R.id.parttime_change_trade_textview, "field 'changeTrade'");
    view = finder.findRequiredView(source, R.id.parttime_change_people_textview, "field 'changePeople'");
    target.changePeople = finder.castView(view, R.id.parttime_change_people_textview, "field 'changePeople'");
    view = finder.findRequiredView(source, R.id.parttime_change_education_textview, "field 'changeEducation'");
    target.changeEducation = finder.castView(view, R.id.parttime_change_education_textview, "field 'changeEducation'");
    view = finder.findRequiredView(source, R.id.parttime_change_unit_textview, "field 'changeUnit'");
    target.changeUnit = finder.castView(view, R.id.parttime_change_unit_textview, "field 'changeUnit'");
    view = finder.findRequiredView(source, R.id.parttime_change_price_textview, "field 'changePrice'");
    target.changePrice = finder.castView(view, R.id.parttime_change_price_textview, "field 'changePrice'");
    view = finder.findRequiredView(source, R.id.parttime_change_time_textview, "field 'changeTime'");
    target.changeTime = finder.castView(view, R.id.parttime_change_time_textview, "field 'changeTime'");
    view = finder.findRequiredView(source, R.id.parttime_change_experience_textview, "field 'changeExperience'");
    target.changeExperience = finder.castView(view, R.id.parttime_change_experience_textview, "field 'changeExperience'");
    view = finder.findRequiredView(source, R.id.parttime_change_cycle_textview, "field 'changeCycle'");
    target.changeCycle = finder.castView(view, R.id.parttime_change_cycle_textview, "field 'changeCycle'");
    view = finder.findRequiredView(source, R.id.parttime_change_address_textview, "field 'changeAddress'");
    target.changeAddress = finder.castView(view, R.id.parttime_change_address_textview, "field 'changeAddress'");
    view = finder.findRequiredView(source, R.id.parttime_change_contacts_textview, "field 'changeContacts'");
    target.changeContacts = finder.castView(view, R.id.parttime_change_contacts_textview, "field 'changeContacts'");
    view = finder.findRequiredView(source, R.id.parttime_change_contactnumber_textview, "field 'changeContactnumber'");
    target.changeContactnumber = finder.castView(view, R.id.parttime_change_contactnumber_textview, "field 'changeContactnumber'");
    // These two ids must resolve to ImageView-compatible views, because the activity declares
    // these fields as ImageView and calls setImageResource on them.
    view = finder.findRequiredView(source, R.id.parttime_change_disabled_imageview, "field 'changeDisabled'");
    target.changeDisabled = finder.castView(view, R.id.parttime_change_disabled_imageview, "field 'changeDisabled'");
    view = finder.findRequiredView(source, R.id.parttime_change_graduates_imageview, "field 'changeGraduates'");
    target.changeGraduates = finder.castView(view, R.id.parttime_change_graduates_imageview, "field 'changeGraduates'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'status_text'");
    target.status_text = finder.castView(view, R.id.status_text, "field 'status_text'");
    view = finder.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    target.btnLayout = finder.castView(view, R.id.btn_layout, "field 'btnLayout'");
    // For a clickable id the description names both the field and the handler. The same found view
    // receives both the field and the listener, so the stored field is the view that reacts to
    // taps.
    view = finder.findRequiredView(source, R.id.detail_switch, "field 'detailSwitch' and method 'onViewClicked'");
    target.detailSwitch = finder.castView(view, R.id.detail_switch, "field 'detailSwitch'");
    // DebouncingOnClickListener forwards a click to doClick only while its shared enabled flag is
    // set. It then clears the flag and posts a re-enable to the main thread. A second tap on any
    // of these views before that post runs is dropped, so onViewClicked does not run twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The listener captures the final target parameter, so the view keeps a reference to the
        // activity for as long as it holds the listener, even after unbind.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_refresh, "field 'detailRefresh' and method 'onViewClicked'");
    target.detailRefresh = finder.castView(view, R.id.detail_refresh, "field 'detailRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.free_number, "field 'freeNumber'");
    target.freeNumber = finder.castView(view, R.id.free_number, "field 'freeNumber'");
    view = finder.findRequiredView(source, R.id.enhance, "field 'enhance' and method 'onViewClicked'");
    target.enhance = finder.castView(view, R.id.enhance, "field 'enhance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fast, "field 'fast' and method 'onViewClicked'");
    target.fast = finder.castView(view, R.id.fast, "field 'fast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parttime_change_textview, "field 'changeInfo'");
    target.changeInfo = finder.castView(view, R.id.parttime_change_textview, "field 'changeInfo'");
    view = finder.findRequiredView(source, R.id.fight_context_text, "field 'fightContextText'");
    target.fightContextText = finder.castView(view, R.id.fight_context_text, "field 'fightContextText'");
    view = finder.findRequiredView(source, R.id.parttime_is_grab_check_textview, "field 'parttimeIsGrabCheckTextview'");
    target.parttimeIsGrabCheckTextview = finder.castView(view, R.id.parttime_is_grab_check_textview, "field 'parttimeIsGrabCheckTextview'");
    // parttimeIsGrabCheck is declared as a LinearLayout, so this id must resolve to a LinearLayout
    // or a subclass. The activity hides this whole row when the grab-setting request returns
    // anything other than "1".
    view = finder.findRequiredView(source, R.id.parttime_is_grab_check, "field 'parttimeIsGrabCheck'");
    target.parttimeIsGrabCheck = finder.castView(view, R.id.parttime_is_grab_check, "field 'parttimeIsGrabCheck'");
    view = finder.findRequiredView(source, R.id.part_pay, "field 'partPay' and method 'onViewClicked'");
    target.partPay = finder.castView(view, R.id.part_pay, "field 'partPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.detail_change, "field 'detailChange' and method 'onViewClicked'");
    target.detailChange = finder.castView(view, R.id.detail_change, "field 'detailChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fight_money, "field 'fightMoney'");
    target.fightMoney = finder.castView(view, R.id.fight_money, "field 'fightMoney'");
    view = finder.findRequiredView(source, R.id.fight_actual_money, "field 'fightActualMoney'");
    target.fightActualMoney = finder.castView(view, R.id.fight_actual_money, "field 'fightActualMoney'");
    // fightActualLayout is both stored and clickable. The activity makes it visible in only one
    // credit state, and tapping it opens the reject list with the remaining money.
    view = finder.findRequiredView(source, R.id.fight_actual_money_layout, "field 'fightActualLayout' and method 'onViewClicked'");
    target.fightActualLayout = finder.castView(view, R.id.fight_actual_money_layout, "field 'fightActualLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finish gets a click listener but has no matching field, so its description mentions only the
    // method and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the 31 fields that bind assigned, so the activity drops its references to the
   * views. The click listeners stay attached to the views, and bind must run again before the
   * fields are used.
   */
  @Override public void unbind(T target) {
    target.changeStatus = null;
    target.changeJob = null;
    target.changeTrade = null;
    target.changePeople = null;
    target.changeEducation = null;
    target.changeUnit = null;
    target.changePrice = null;
    target.changeTime = null;
    target.changeExperience = null;
    target.changeCycle = null;
    target.changeAddress = null;
    target.changeContacts = null;
    target.changeContactnumber = null;
    target.changeDisabled = null;
    target.changeGraduates = null;
    target.status_text = null;
    target.btnLayout = null;
    target.detailSwitch = null;
    target.detailRefresh = null;
    target.freeNumber = null;
    target.enhance = null;
    target.fast = null;
    target.changeInfo = null;
    target.fightContextText = null;
    target.parttimeIsGrabCheckTextview = null;
    target.parttimeIsGrabCheck = null;
    target.partPay = null;
    target.detailChange = null;
    target.fightMoney = null;
    target.fightActualMoney = null;
    target.fightActualLayout = null;
  }
}
