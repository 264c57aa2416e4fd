/*
 * Connects the edit-job screen's layout to its activity: bind looks up sixteen views by id and
 * stores them in the activity's fields, then attaches click listeners to fourteen clickable rows
 * and buttons. Every one of those listeners forwards to the single onViewClicked method, which
 * decides what to do by the clicked view's id. unbind clears only the field references and must
 * come after bind; the click listeners stay attached to their views. The ids used for clicks, such
 * as R.id.change_job, are different from the ids of the text views they fill, such as
 * R.id.change_job_textview.
 */
package com.lc.working.company.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;

/**
 * Restricted to FulltimeJobDetailChangeActivity and its subclasses, so the package-private fields
 * and onViewClicked written below are reachable on target.
 */
public class FulltimeJobDetailChangeActivity$$ViewBinder<T extends FulltimeJobDetailChangeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order; the first id that cannot be found in source stops the
     * binding with an exception, and later fields stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is consumed right away by the
        // assignment or listener that follows it.
        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field in
        // that error; castView then casts to the field's declared type, here EditText.
        view = finder.findRequiredView(source, R.id.change_info_edittext, "field 'changeInfo'");
        target.changeInfo = finder.castView(view, R.id.change_info_edittext, "field 'changeInfo'");
        view = finder.findRequiredView(source, R.id.change_status_textview, "field 'changeStatus'");
        target.changeStatus = finder.castView(view, R.id.change_status_textview, "field 'changeStatus'");
        view = finder.findRequiredView(source, R.id.change_job_textview, "field 'changeJob'");
        target.changeJob = finder.castView(view, R.id.change_job_textview, "field 'changeJob'");
        view = finder.findRequiredView(source, R.id.change_trade_textview, "field 'changeTrade'");
        target.changeTrade = finder.castView(view, R.id.change_trade_textview, "field 'changeTrade'");
        view = finder.findRequiredView(source, R.id.change_people_textview, "field 'changePeople'");
        target.changePeople = finder.castView(view, R.id.change_people_textview, "field 'changePeople'");
        view = finder.findRequiredView(source, R.id.change_education_textview, "field 'changeEducation'");
        target.changeEducation = finder.castView(view, R.id.change_education_textview, "field 'changeEducation'");
        view = finder.findRequiredView(source, R.id.change_price_textview, "field 'changePrice'");
        target.changePrice = finder.castView(view, R.id.change_price_textview, "field 'changePrice'");
        view = finder.findRequiredView(source, R.id.change_experience_textview, "field 'changeExperience'");
        target.changeExperience = finder.castView(view, R.id.change_experience_textview, "field 'changeExperience'");
        view = finder.findRequiredView(source, R.id.change_address_textview, "field 'changeAddress'");
        target.changeAddress = finder.castView(view, R.id.change_address_textview, "field 'changeAddress'");
        view = finder.findRequiredView(source, R.id.change_contacts_textview, "field 'changeContacts'");
        target.changeContacts = finder.castView(view, R.id.change_contacts_textview, "field 'changeContacts'");
        view = finder.findRequiredView(source, R.id.change_contactnumber_textview, "field 'changeContactnumber'");
        target.changeContactnumber = finder.castView(view, R.id.change_contactnumber_textview, "field 'changeContactnumber'");
        view = finder.findRequiredView(source, R.id.number_fuli, "field 'numberFuli'");
        target.numberFuli = finder.castView(view, R.id.number_fuli, "field 'numberFuli'");
        // The two grids are bound as plain RecyclerViews; their layout managers and adapters are
        // set later in the activity's onCreate, not here.
        view = finder.findRequiredView(source, R.id.welfare_choosed, "field 'welfareChoosedList'");
        target.welfareChoosedList = finder.castView(view, R.id.welfare_choosed, "field 'welfareChoosedList'");
        view = finder.findRequiredView(source, R.id.welfare_list, "field 'welfareList'");
        target.welfareList = finder.castView(view, R.id.welfare_list, "field 'welfareList'");
        // The two ImageViews show the checked or unchecked state for the disabled and graduates
        // options; the activity swaps their images when those rows are tapped.
        view = finder.findRequiredView(source, R.id.change_disabled_imageview, "field 'changeDisabled'");
        target.changeDisabled = finder.castView(view, R.id.change_disabled_imageview, "field 'changeDisabled'");
        view = finder.findRequiredView(source, R.id.change_graduates_imageview, "field 'changeGraduates'");
        target.changeGraduates = finder.castView(view, R.id.change_graduates_imageview, "field 'changeGraduates'");
        // From here on, the views are only looked up to attach listeners and are not stored in
        // fields, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on save does not send two edit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, because onViewClicked switches on
                // view.getId() to pick the action.
                target.onViewClicked(p0);
            }
        });
        // The save button gets the same forwarding listener; the activity's save branch is what
        // reads the description and welfare and sends the edit request.
        view = finder.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_job, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_trade, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_people, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_education, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_status, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_price, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_experience, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_address, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_contacts, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_contactnumber, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The disabled and graduates rows are clickable containers; tapping them toggles the flag
        // shown by the ImageViews bound above.
        view = finder.findRequiredView(source, R.id.change_disabled, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.change_graduates, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets each of the sixteen bound fields back to null so the activity no longer holds its
     * views. Any code that reads those fields after this call sees null.
     */
    @Override
    public void unbind(T target) {
        target.changeInfo = null;
        target.changeStatus = null;
        target.changeJob = null;
        target.changeTrade = null;
        target.changePeople = null;
        target.changeEducation = null;
        target.changePrice = null;
        target.changeExperience = null;
        target.changeAddress = null;
        target.changeContacts = null;
        target.changeContactnumber = null;
        target.numberFuli = null;
        target.welfareChoosedList = null;
        target.welfareList = null;
        target.changeDisabled = null;
        target.changeGraduates = null;
    }
}
