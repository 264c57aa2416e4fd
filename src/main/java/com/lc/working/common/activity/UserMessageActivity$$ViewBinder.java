/*
 * Looks up the thirteen views of the profile screen by layout id, casts each to its field's type
 * and stores it on the activity. Each of the six row containers, for avatar, name, sex, birthday,
 * phone and email, also gets a click listener. Every listener passes the clicked view to the
 * activity's single onViewClicked, which branches on the view's id. unbind nulls all thirteen
 * fields so the activity no longer references the views.
 */
package com.lc.working.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class UserMessageActivity$$ViewBinder<T extends UserMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout, and
    // castView fails if the view does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
    // Only the row containers are clickable; the image and text views inside them are just stored
    // so the activity can update what they show.
    view = finder.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayout' and method 'onViewClicked'");
    target.avatarLayout = finder.castView(view, R.id.avatar_layout, "field 'avatarLayout'");
    // The listener hands over the clicked view itself, so the shared handler can tell the six rows
    // apart with getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.name_layout, "field 'nameLayout' and method 'onViewClicked'");
    target.nameLayout = finder.castView(view, R.id.name_layout, "field 'nameLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex_text, "field 'sexText'");
    target.sexText = finder.castView(view, R.id.sex_text, "field 'sexText'");
    view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = finder.castView(view, R.id.sex_layout, "field 'sexLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.birthday_text, "field 'birthdayText'");
    target.birthdayText = finder.castView(view, R.id.birthday_text, "field 'birthdayText'");
    view = finder.findRequiredView(source, R.id.birthday_layout, "field 'birthdayLayout' and method 'onViewClicked'");
    target.birthdayLayout = finder.castView(view, R.id.birthday_layout, "field 'birthdayLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    // The phone row's clickable container uses the bind_layout id, and that is the id
    // onViewClicked matches for it.
    view = finder.findRequiredView(source, R.id.bind_layout, "field 'bindLayout' and method 'onViewClicked'");
    target.bindLayout = finder.castView(view, R.id.bind_layout, "field 'bindLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
    target.emailEdit = finder.castView(view, R.id.email_edit, "field 'emailEdit'");
    view = finder.findRequiredView(source, R.id.email_layout, "field 'emailLayout' and method 'onViewClicked'");
    target.emailLayout = finder.castView(view, R.id.email_layout, "field 'emailLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same thirteen fields that bind assigned; nothing here removes the click listeners.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.userAvatar = null;
    target.avatarLayout = null;
    target.editName = null;
    target.nameLayout = null;
    target.sexText = null;
    target.sexLayout = null;
    target.birthdayText = null;
    target.birthdayLayout = null;
    target.phoneText = null;
    target.bindLayout = null;
    target.emailEdit = null;
    target.emailLayout = null;
  }
}
