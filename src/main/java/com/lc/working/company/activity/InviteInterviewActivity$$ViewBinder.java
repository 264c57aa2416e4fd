/*
 * Connects InviteInterviewActivity to its layout by looking up each view by resource id, storing
 * it in the matching field of the activity, and routing clicks on selected views to a single
 * handler. The bind method must run after the activity's content view is set, because every lookup
 * is required and fails when the id is absent from the source. Ten views (the back button, the
 * seven picker rows, preview and send) get a click listener that forwards to onViewClicked, while
 * name, remark and text display views are only stored. The unbind method clears every field that
 * bind set, so the two must be kept in step when a view is added or removed.
 */
package com.lc.working.company.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * Typed on T so the same binder also works for subclasses of the activity, writing to their
 * package-visible fields directly without reflection.
 */
public class InviteInterviewActivity$$ViewBinder<T extends InviteInterviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in layout order: find the view, cast it to the field's declared type, assign it, then
   * attach a listener where a click handler is declared; the description string passed with each
   * lookup only appears in the error raised for a missing or wrongly typed view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each listener must be attached before the next findRequiredView
    // call replaces the reference.
    View view;
    // A required lookup, so a layout without this id makes binding throw instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    // The cast checks the view against the field type, here LinearLayout, and reports a mismatch
    // using the given description.
    target.finish = finder.castView(view, R.id.finish, "field 'finish'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on a row or on
    // send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler; the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // The name row gets no listener, because the candidate name comes from the launching intent
    // and cannot be changed on this screen.
    view = finder.findRequiredView(source, R.id.invite_name_linearlayout, "field 'inviteNameLinearlayout'");
    target.inviteNameLinearlayout = finder.castView(view, R.id.invite_name_linearlayout, "field 'inviteNameLinearlayout'");
    view = finder.findRequiredView(source, R.id.invite_name_textview, "field 'inviteNameTextview'");
    target.inviteNameTextview = finder.castView(view, R.id.invite_name_textview, "field 'inviteNameTextview'");
    view = finder.findRequiredView(source, R.id.invite_job_linearlayout, "field 'inviteJobLinearlayout' and method 'onViewClicked'");
    target.inviteJobLinearlayout = finder.castView(view, R.id.invite_job_linearlayout, "field 'inviteJobLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_job_textview, "field 'inviteJobTextview'");
    target.inviteJobTextview = finder.castView(view, R.id.invite_job_textview, "field 'inviteJobTextview'");
    view = finder.findRequiredView(source, R.id.invite_address_linearlayout, "field 'inviteAddressLinearlayout' and method 'onViewClicked'");
    target.inviteAddressLinearlayout = finder.castView(view, R.id.invite_address_linearlayout, "field 'inviteAddressLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_address_textview, "field 'inviteAddressTextview'");
    target.inviteAddressTextview = finder.castView(view, R.id.invite_address_textview, "field 'inviteAddressTextview'");
    view = finder.findRequiredView(source, R.id.invite_date_linearlayout, "field 'inviteDateLinearlayout' and method 'onViewClicked'");
    target.inviteDateLinearlayout = finder.castView(view, R.id.invite_date_linearlayout, "field 'inviteDateLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_date_textview, "field 'inviteDateTextview'");
    target.inviteDateTextview = finder.castView(view, R.id.invite_date_textview, "field 'inviteDateTextview'");
    view = finder.findRequiredView(source, R.id.invite_time_linearlayout, "field 'inviteTimeLinearlayout' and method 'onViewClicked'");
    target.inviteTimeLinearlayout = finder.castView(view, R.id.invite_time_linearlayout, "field 'inviteTimeLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_time_textview, "field 'inviteTimeTextview'");
    target.inviteTimeTextview = finder.castView(view, R.id.invite_time_textview, "field 'inviteTimeTextview'");
    view = finder.findRequiredView(source, R.id.invite_contacts_linearlayout, "field 'inviteContactsLinearlayout' and method 'onViewClicked'");
    target.inviteContactsLinearlayout = finder.castView(view, R.id.invite_contacts_linearlayout, "field 'inviteContactsLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_contacts_textview, "field 'inviteContactsTextview'");
    target.inviteContactsTextview = finder.castView(view, R.id.invite_contacts_textview, "field 'inviteContactsTextview'");
    view = finder.findRequiredView(source, R.id.invite_contactnumber_linearlayout, "field 'inviteContactnumberLinearlayout' and method 'onViewClicked'");
    target.inviteContactnumberLinearlayout = finder.castView(view, R.id.invite_contactnumber_linearlayout, "field 'inviteContactnumberLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_contactnumber_textview, "field 'inviteContactnumberTextview'");
    target.inviteContactnumberTextview = finder.castView(view, R.id.invite_contactnumber_textview, "field 'inviteContactnumberTextview'");
    // The remark field is bound for reading and for the character counter; it has no click handler
    // because typing goes straight into the EditText.
    view = finder.findRequiredView(source, R.id.invite_remark_edittext, "field 'inviteRemarkEdittext'");
    target.inviteRemarkEdittext = finder.castView(view, R.id.invite_remark_edittext, "field 'inviteRemarkEdittext'");
    view = finder.findRequiredView(source, R.id.invite_remark_textview, "field 'inviteRemarkTextview'");
    target.inviteRemarkTextview = finder.castView(view, R.id.invite_remark_textview, "field 'inviteRemarkTextview'");
    view = finder.findRequiredView(source, R.id.invite_method_linearlayout, "field 'inviteMethodLinearlayout' and method 'onViewClicked'");
    target.inviteMethodLinearlayout = finder.castView(view, R.id.invite_method_linearlayout, "field 'inviteMethodLinearlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_method_textview, "field 'inviteMethodTextview'");
    target.inviteMethodTextview = finder.castView(view, R.id.invite_method_textview, "field 'inviteMethodTextview'");
    // Preview and send are TextViews used as buttons; both go through onViewClicked, which runs
    // the same field checks before acting.
    view = finder.findRequiredView(source, R.id.invite_preview, "field 'invitePreview' and method 'onViewClicked'");
    target.invitePreview = finder.castView(view, R.id.invite_preview, "field 'invitePreview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_send, "field 'inviteSend' and method 'onViewClicked'");
    target.inviteSend = finder.castView(view, R.id.invite_send, "field 'inviteSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets each bound field back to null so the activity stops holding its views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // The order here does not matter, but the list must cover every field assigned in bind.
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
