/*
 * Connects the views of the part-time job edit screen to ParttimeJobDetailChangeActivity. bind
 * looks up each required view in source through the ButterKnife Finder, casts it to the type of
 * its field and stores it on the target. It then attaches debounced click listeners that all
 * forward to the target's one onViewClicked handler, which tells the clicked views apart by id.
 * unbind clears the same field references afterwards, so bind must run only after the layout
 * holding all these ids is in place, because every lookup here is a required one.
 */
package com.lc.working.company.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, since every field
 * and the click handler are reached through T.
 */
public class ParttimeJobDetailChangeActivity$$ViewBinder<T extends ParttimeJobDetailChangeActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * source is the object searched for views and finder decides how to search it; when bound with
     * ButterKnife.bind(activity) both refer to the activity's own view hierarchy.
     */
    public void bind(final ButterKnife.Finder finder, final T target, final Object source)
    {
        // Each field takes two steps: findRequiredView fails with an error rather than returning
        // null when the id is absent, so every field assigned below is non-null once bind returns.
        final View changeStatusView = finder.findRequiredView(source, R.id.change_status_textview, "field 'changeStatus'");
        // castView returns the view as the field's declared type, here TextView, and the quoted
        // text names the field in the error raised if the view is of another type.
        target.changeStatus = finder.castView(changeStatusView, R.id.change_status_textview, "field 'changeStatus'");
        final View changeJobView = finder.findRequiredView(source, R.id.change_job_textview, "field 'changeJob'");
        target.changeJob = finder.castView(changeJobView, R.id.change_job_textview, "field 'changeJob'");
        final View changeTradeView = finder.findRequiredView(source, R.id.change_trade_textview, "field 'changeTrade'");
        target.changeTrade = finder.castView(changeTradeView, R.id.change_trade_textview, "field 'changeTrade'");
        final View changePeopleView = finder.findRequiredView(source, R.id.change_people_textview, "field 'changePeople'");
        target.changePeople = finder.castView(changePeopleView, R.id.change_people_textview, "field 'changePeople'");
        final View changeEducationView = finder.findRequiredView(source, R.id.change_education_textview, "field 'changeEducation'");
        target.changeEducation = finder.castView(changeEducationView, R.id.change_education_textview, "field 'changeEducation'");
        final View changePriceView = finder.findRequiredView(source, R.id.change_price_textview, "field 'changePrice'");
        target.changePrice = finder.castView(changePriceView, R.id.change_price_textview, "field 'changePrice'");
        final View changeTimeView = finder.findRequiredView(source, R.id.change_time_textview, "field 'changeTime'");
        target.changeTime = finder.castView(changeTimeView, R.id.change_time_textview, "field 'changeTime'");
        final View changeExperienceView = finder.findRequiredView(source, R.id.change_experience_textview, "field 'changeExperience'");
        target.changeExperience = finder.castView(changeExperienceView, R.id.change_experience_textview, "field 'changeExperience'");
        final View changeCycleView = finder.findRequiredView(source, R.id.change_cycle_textview, "field 'changeCycle'");
        target.changeCycle = finder.castView(changeCycleView, R.id.change_cycle_textview, "field 'changeCycle'");
        final View changeAddressView = finder.findRequiredView(source, R.id.change_address_textview, "field 'changeAddress'");
        target.changeAddress = finder.castView(changeAddressView, R.id.change_address_textview, "field 'changeAddress'");
        final View changeUnitView = finder.findRequiredView(source, R.id.change_unit_textview, "field 'changeUnit'");
        target.changeUnit = finder.castView(changeUnitView, R.id.change_unit_textview, "field 'changeUnit'");
        final View changeContactsView = finder.findRequiredView(source, R.id.change_contacts_textview, "field 'changeContacts'");
        target.changeContacts = finder.castView(changeContactsView, R.id.change_contacts_textview, "field 'changeContacts'");
        final View changeContactnumberView = finder.findRequiredView(source, R.id.change_contactnumber_textview, "field 'changeContactnumber'");
        target.changeContactnumber = finder.castView(changeContactnumberView, R.id.change_contactnumber_textview, "field 'changeContactnumber'");
        // The description field is an EditText rather than a TextView; castView's generic return
        // adapts to whatever type the assigned field declares.
        final View changeInfoView = finder.findRequiredView(source, R.id.change_info_edittext, "field 'changeInfo'");
        target.changeInfo = finder.castView(changeInfoView, R.id.change_info_edittext, "field 'changeInfo'");
        // The two ImageViews hold the checked and unchecked icons that the activity swaps when its
        // yes/no flags change.
        final View changeDisabledView = finder.findRequiredView(source, R.id.change_disabled_imageview, "field 'changeDisabled'");
        target.changeDisabled = finder.castView(changeDisabledView, R.id.change_disabled_imageview, "field 'changeDisabled'");
        final View changeGraduatesView = finder.findRequiredView(source, R.id.change_graduates_imageview, "field 'changeGraduates'");
        target.changeGraduates = finder.castView(changeGraduatesView, R.id.change_graduates_imageview, "field 'changeGraduates'");
        final View fightContextTextView = finder.findRequiredView(source, R.id.fight_context_text, "field 'fightContextText'");
        target.fightContextText = finder.castView(fightContextTextView, R.id.fight_context_text, "field 'fightContextText'");
        // The on/off label of the grab-check switch is a separate view from the clickable row
        // bound just below.
        final View grabCheckTextView = finder.findRequiredView(source, R.id.parttime_is_grab_check_textview, "field 'parttimeIsGrabCheckTextview'");
        target.parttimeIsGrabCheckTextview = finder.castView(grabCheckTextView, R.id.parttime_is_grab_check_textview, "field 'parttimeIsGrabCheckTextview'");
        // The grab-check row is both a field and a click target, so it is found once and the same
        // View is reused for the listener; its description names both uses.
        final View grabCheckView = finder.findRequiredView(source, R.id.parttime_is_grab_check, "field 'parttimeIsGrabCheck' and method 'onViewClicked'");
        target.parttimeIsGrabCheck = finder.castView(grabCheckView, R.id.parttime_is_grab_check, "field 'parttimeIsGrabCheck'");
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap
        // does not run the handler twice.
        grabCheckView.setOnClickListener(new DebouncingOnClickListener()
        {
            // p0 is the clicked view, and passing it on lets onViewClicked switch on its id.
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.save, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_status, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            // Every listener calls the same method, so adding a row means giving it a new case in
            // the activity's switch as well as a listener here.
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_job, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_trade, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_people, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_education, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_price, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_experience, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_address, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_contacts, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_unit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_contactnumber, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_disabled, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_graduates, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_time, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.change_cycle, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(final View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears exactly the fields that bind assigned so that the target stops holding references to
     * the views; after this call the activity must not touch these fields.
     */
    public void unbind(final T target) {
        target.changeStatus = null;
        target.changeJob = null;
        target.changeTrade = null;
        target.changePeople = null;
        target.changeEducation = null;
        target.changePrice = null;
        target.changeTime = null;
        target.changeExperience = null;
        target.changeCycle = null;
        target.changeAddress = null;
        target.changeUnit = null;
        target.changeContacts = null;
        target.changeContactnumber = null;
        target.changeInfo = null;
        target.changeDisabled = null;
        target.changeGraduates = null;
        target.fightContextText = null;
        target.parttimeIsGrabCheckTextview = null;
        // The grab-check row is cleared last, matching the order in which bind assigned it.
        target.parttimeIsGrabCheck = null;
    }
}
