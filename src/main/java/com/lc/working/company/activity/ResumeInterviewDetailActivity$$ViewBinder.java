/*
 * Connects ResumeInterviewDetailActivity's seven invitation TextViews and its WebView to the
 * layout, and routes clicks on the finish and sure views to the activity's onViewClicked. Every
 * lookup uses findRequiredView, so a missing id aborts binding. unbind clears the eight field
 * references but does not remove the two click listeners.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

public class ResumeInterviewDetailActivity$$ViewBinder<T extends ResumeInterviewDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field, so a failed lookup reports which binding broke.
        view = finder.findRequiredView(source, R.id.invite_job_textview, "field 'invite_job_textview'");
        target.invite_job_textview = finder.castView(view, R.id.invite_job_textview, "field 'invite_job_textview'");
        view = finder.findRequiredView(source, R.id.invite_address_textview, "field 'invite_address_textview'");
        target.invite_address_textview = finder.castView(view, R.id.invite_address_textview, "field 'invite_address_textview'");
        view = finder.findRequiredView(source, R.id.invite_time_textview, "field 'invite_time_textview'");
        target.invite_time_textview = finder.castView(view, R.id.invite_time_textview, "field 'invite_time_textview'");
        view = finder.findRequiredView(source, R.id.invite_contacts_textview, "field 'invite_contacts_textview'");
        target.invite_contacts_textview = finder.castView(view, R.id.invite_contacts_textview, "field 'invite_contacts_textview'");
        view = finder.findRequiredView(source, R.id.invite_contactnumber_textview, "field 'invite_contactnumber_textview'");
        target.invite_contactnumber_textview = finder.castView(view, R.id.invite_contactnumber_textview, "field 'invite_contactnumber_textview'");
        view = finder.findRequiredView(source, R.id.invite_remark_edittext, "field 'invite_remark_edittext'");
        target.invite_remark_edittext = finder.castView(view, R.id.invite_remark_edittext, "field 'invite_remark_edittext'");
        view = finder.findRequiredView(source, R.id.invite_method_textview, "field 'invite_method_textview'");
        target.invite_method_textview = finder.castView(view, R.id.invite_method_textview, "field 'invite_method_textview'");
        view = finder.findRequiredView(source, R.id.web, "field 'webView'");
        target.webView = finder.castView(view, R.id.web, "field 'webView'");
        // The finish and sure views are looked up only to attach listeners; no field keeps them,
        // which is why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
        // DebouncingOnClickListener suppresses a click that arrives before ButterKnife re-enables
        // clicks on the next main-thread pass, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both buttons share onViewClicked; the activity tells them apart by view id.
        view = finder.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.invite_job_textview = null;
        target.invite_address_textview = null;
        target.invite_time_textview = null;
        target.invite_contacts_textview = null;
        target.invite_contactnumber_textview = null;
        target.invite_remark_edittext = null;
        target.invite_method_textview = null;
        target.webView = null;
    }
}
