/*
 * Connects the views of the interview preview layout to the fields of InterviewPreviewActivity and
 * routes three of them to its click handler. bind looks up each view by id in the source, casts it
 * to the field's declared type and stores it on the target. The views with ids finish,
 * invite_preview and invite_send also get a listener that forwards to target.onViewClicked, which
 * tells them apart by id. unbind clears every field that bind set, so bind must run before any
 * field is read, and unbind only after the fields are no longer needed.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * The bound T extends InterviewPreviewActivity, so the same binder can fill the fields of a
 * subclass instance as well.
 */
public class InterviewPreviewActivity$$ViewBinder<T extends com.lc.working.company.activity.InterviewPreviewActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup here is required: if an id is absent from the source, findRequiredView throws,
   * and the description string naming the field (and method, where there is one) goes into the
   * error message. castView likewise throws when the found view is not of the field's type, so
   * renaming or retyping a view in the layout fails at bind time rather than at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its own
    // lookup, before the variable is reassigned to the next view.
    View view;
    view = finder.findRequiredView(source, R.id.finish, "field \'finish\' and method \'onViewClicked\'");
    target.finish = finder.<LinearLayout>castView(view, R.id.finish, "field \'finish\'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been dispatched, so a rapid double tap produces one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_name_linearlayout, "field \'inviteNameLinearlayout\'");
    target.inviteNameLinearlayout = finder.<LinearLayout>castView(view, R.id.invite_name_linearlayout, "field \'inviteNameLinearlayout\'");
    view = finder.findRequiredView(source, R.id.invite_name_textview, "field \'inviteNameTextview\'");
    target.inviteNameTextview = finder.<TextView>castView(view, R.id.invite_name_textview, "field \'inviteNameTextview\'");
    view = finder.findRequiredView(source, R.id.invite_job_linearlayout, "field \'inviteJobLinearlayout\'");
    target.inviteJobLinearlayout = finder.<LinearLayout>castView(view, R.id.invite_job_linearlayout, "field \'inviteJobLinearlayout\'");
    view = finder.findRequiredView(source, R.id.invite_job_textview, "field \'inviteJobTextview\'");
    target.inviteJobTextview = finder.<TextView>castView(view, R.id.invite_job_textview, "field \'inviteJobTextview\'");
    view = finder.findRequiredView(source, R.id.invite_address_linearlayout, "field \'inviteAddressLinearlayout\'");
    target.inviteAddressLinearlayout = finder.<LinearLayout>castView(view, R.id.invite_address_linearlayout, "field \'inviteAddressLinearlayout\'");
    view = finder.findRequiredView(source, R.id.invite_address_textview, "field \'inviteAddressTextview\'");
    target.inviteAddressTextview = finder.<TextView>castView(view, R.id.invite_address_textview, "field \'inviteAddressTextview\'");
    view = finder.findRequiredView(source, R.id.invite_date_linearlayout, "field \'inviteDateLinearlayout\'");
    target.inviteDateLinearlayout = finder.<LinearLayout>castView(view, R.id.invite_date_linearlayout, "field \'inviteDateLinearlayout\'");
    view = finder.findRequiredView(source, R.id.invite_date_textview, "field \'inviteDateTextview\'");
    target.inviteDateTextview = finder.<TextView>castView(view, R.id.invite_date_textview, "field \'inviteDateTextview\'");
    view = finder.findRequiredView(source, R.id.invite_time_linearlayout, "field \'inviteTimeLinearlayout\'");
    target.inviteTimeLinearlayout = finder.<LinearLayout>castView(view, R.id.invite_time_linearlayout, "field \'inviteTimeLinearlayout\'");
    view = finder.findRequiredView(source, R.id.invite_time_textview, "field \'inviteTimeTextview\'");
    target.inviteTimeTextview = finder.<TextView>castView(view, R.id.invite_time_textview, "field \'inviteTimeTextview\'");
    view = finder.findRequiredView(source, R.id.invite_contacts_linearlayout, "field \'inviteContactsLinearlayout\'");
    target.inviteContactsLinearlayout = finder.<LinearLayout>castView(view, R.id.invite_contacts_linearlayout, "field \'inviteContactsLinearlayout\'");
    view = finder.findRequiredView(source, R.id.invite_contacts_textview, "field \'inviteContactsTextview\'");
    target.inviteContactsTextview = finder.<TextView>castView(view, R.id.invite_contacts_textview, "field \'inviteContactsTextview\'");
    view = finder.findRequiredView(source, R.id.invite_contactnumber_linearlayout, "field \'inviteContactnumberLinearlayout\'");
    target.inviteContactnumberLinearlayout = finder.<LinearLayout>castView(view, R.id.invite_contactnumber_linearlayout, "field \'inviteContactnumberLinearlayout\'");
    view = finder.findRequiredView(source, R.id.invite_contactnumber_textview, "field \'inviteContactnumberTextview\'");
    target.inviteContactnumberTextview = finder.<TextView>castView(view, R.id.invite_contactnumber_textview, "field \'inviteContactnumberTextview\'");
    // castView accepts any TextView subclass, so an EditText placed in the layout under this id
    // still satisfies the TextView field.
    view = finder.findRequiredView(source, R.id.invite_remark_edittext, "field \'inviteRemarkEdittext\'");
    target.inviteRemarkEdittext = finder.<TextView>castView(view, R.id.invite_remark_edittext, "field \'inviteRemarkEdittext\'");
    view = finder.findRequiredView(source, R.id.invite_remark_textview, "field \'inviteRemarkTextview\'");
    target.inviteRemarkTextview = finder.<TextView>castView(view, R.id.invite_remark_textview, "field \'inviteRemarkTextview\'");
    view = finder.findRequiredView(source, R.id.invite_method_linearlayout, "field \'inviteMethodLinearlayout\'");
    target.inviteMethodLinearlayout = finder.<LinearLayout>castView(view, R.id.invite_method_linearlayout, "field \'inviteMethodLinearlayout\'");
    view = finder.findRequiredView(source, R.id.invite_method_textview, "field \'inviteMethodTextview\'");
    target.inviteMethodTextview = finder.<TextView>castView(view, R.id.invite_method_textview, "field \'inviteMethodTextview\'");
    // invite_preview and invite_send follow the same pattern as finish: the field is stored and
    // the clicked view is passed to onViewClicked, whose switch on the id picks the action.
    view = finder.findRequiredView(source, R.id.invite_preview, "field \'invitePreview\' and method \'onViewClicked\'");
    target.invitePreview = finder.<TextView>castView(view, R.id.invite_preview, "field \'invitePreview\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_send, "field \'inviteSend\' and method \'onViewClicked\'");
    target.inviteSend = finder.<TextView>castView(view, R.id.invite_send, "field \'inviteSend\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners attached in bind stay on their views and
   * still hold a reference to target.
   */
  @Override
  public void unbind(T target) {
    target.finish = null;
    target.inviteNameLinearlayout = null;
    target.inviteNameTextview = null;
    target.inviteJobLinearlayout = null;
    target.inviteJobTextview = null;
    target.inviteAddressLinearlayout = null;
    target.inviteAddressTextview = null;
    target.inviteDateLinearlayout = null;
    target.inviteDateTextview = null;
    target.inviteTimeLinearlayout = null;
    target.inviteTimeTextview = null;
    target.inviteContactsLinearlayout = null;
    target.inviteContactsTextview = null;
    target.inviteContactnumberLinearlayout = null;
    target.inviteContactnumberTextview = null;
    target.inviteRemarkEdittext = null;
    target.inviteRemarkTextview = null;
    target.inviteMethodLinearlayout = null;
    target.inviteMethodTextview = null;
    target.invitePreview = null;
    target.inviteSend = null;
  }
}
