/*
 * Attaches UserPersonalMsgActivity's view fields and click handler to an inflated layout. bind
 * looks up each view by id in source through the finder, casts it to the field's type and stores
 * it on the target. Views that take clicks also get a listener that forwards the clicked view to
 * target.onViewClicked, which then switches on the view's id. bind must run before any bound field
 * is read, and unbind only clears the stored fields.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * T is bounded to UserPersonalMsgActivity so bind can assign its package-private fields and call
 * onViewClicked directly, with no cast on the target.
 */
public class UserPersonalMsgActivity$$ViewBinder<T extends UserPersonalMsgActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, so every view listed here
        // must exist in the layout. The description string only labels that error and castView's
        // type-mismatch error.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        // One lookup serves both the field and the listener, so the description names both uses in
        // case the view is missing.
        view = finder.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
        target.userAvatar = finder.castView(view, R.id.user_avatar, "field 'userAvatar'");
        // The final target is captured by the listener, which filters out rapid repeated clicks
        // before handing the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // avatarLayout and userAvatar get identical listeners, and onViewClicked handles both ids
        // in one case that opens the picture chooser.
        view = finder.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayout' and method 'onViewClicked'");
        target.avatarLayout = finder.castView(view, R.id.avatar_layout, "field 'avatarLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onViewClicked'");
        target.sexLayout = finder.castView(view, R.id.sex_layout, "field 'sexLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.birthday_layout, "field 'birthdayLayout' and method 'onViewClicked'");
        target.birthdayLayout = finder.castView(view, R.id.birthday_layout, "field 'birthdayLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
        target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listener; the activity writes their text when a picker, dialog or
        // edit result comes back.
        view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
        target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
        view = finder.findRequiredView(source, R.id.birthday_text, "field 'birthdayText'");
        target.birthdayText = finder.castView(view, R.id.birthday_text, "field 'birthdayText'");
        view = finder.findRequiredView(source, R.id.sex_text, "field 'sexText'");
        target.sexText = finder.castView(view, R.id.sex_text, "field 'sexText'");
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
        // bind_layout is looked up only for its click listener and has no field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.bind_layout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * unbind nulls each field set in bind so the activity stops holding the views. Listeners
     * already set on the views are left in place.
     */
    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.userAvatar = null;
        target.avatarLayout = null;
        target.sexLayout = null;
        target.birthdayLayout = null;
        target.btnFinish = null;
        target.phoneText = null;
        target.birthdayText = null;
        target.sexText = null;
        target.editName = null;
        target.nameLayout = null;
        target.emailEdit = null;
        target.emailLayout = null;
    }
}
