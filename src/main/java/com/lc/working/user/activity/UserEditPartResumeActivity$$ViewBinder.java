/*
 * Wires the part-time resume edit screen's views into a UserEditPartResumeActivity and later
 * releases them. bind looks up each required view by its layout id in source, casts it to the type
 * of the matching target field and stores it there. For every tappable row and for the save button
 * it also attaches a debounced click listener that forwards to the single target.onViewClicked
 * handler. unbind belongs after bind, once the views are no longer needed, and nulls each field
 * that bind set.
 */
package com.lc.working.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * Typed on T so the same binder also serves subclasses of UserEditPartResumeActivity; fields are
 * assigned directly, so each bound field in the activity must stay non-private and visible from
 * this package.
 */
public class UserEditPartResumeActivity$$ViewBinder<T extends UserEditPartResumeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and overwritten before the next listener is
        // attached, which is fine because each listener captures target, not view.
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // names the field in that error, so a renamed or removed id breaks the screen at bind time
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        // castView converts the found View to the field's declared type, here TitleView; a layout
        // element of another type makes the cast fail with the same description in its message.
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        // Rows come in pairs: a TextView that shows the current value and a LinearLayout around it
        // that receives the taps.
        view = finder.findRequiredView(source, R.id.resume_name_text, "field 'resumeNameText'");
        target.resumeNameText = finder.castView(view, R.id.resume_name_text, "field 'resumeNameText'");
        // The description mentions both the field and onViewClicked so that a missing id reports
        // every binding that depends on it.
        view = finder.findRequiredView(source, R.id.resume_name, "field 'resumeName' and method 'onViewClicked'");
        target.resumeName = finder.castView(view, R.id.resume_name, "field 'resumeName'");
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap on a row opens one editor or picker rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row shares this handler, which tells them apart by p0.getId(), so the
                // clicked view itself must be passed through unchanged.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_name_text, "field 'userNameText'");
        target.userNameText = finder.castView(view, R.id.user_name_text, "field 'userNameText'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sex_text, "field 'sexText'");
        target.sexText = finder.castView(view, R.id.sex_text, "field 'sexText'");
        view = finder.findRequiredView(source, R.id.user_sex, "field 'userSex' and method 'onViewClicked'");
        target.userSex = finder.castView(view, R.id.user_sex, "field 'userSex'");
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
        view = finder.findRequiredView(source, R.id.working_years_text, "field 'workingYearsText'");
        target.workingYearsText = finder.castView(view, R.id.working_years_text, "field 'workingYearsText'");
        view = finder.findRequiredView(source, R.id.working_years, "field 'workingYears' and method 'onViewClicked'");
        target.workingYears = finder.castView(view, R.id.working_years, "field 'workingYears'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hope_address_text, "field 'hopeAddressText'");
        target.hopeAddressText = finder.castView(view, R.id.hope_address_text, "field 'hopeAddressText'");
        view = finder.findRequiredView(source, R.id.hope_address, "field 'hopeAddress' and method 'onViewClicked'");
        target.hopeAddress = finder.castView(view, R.id.hope_address, "field 'hopeAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.education_text, "field 'educationText'");
        target.educationText = finder.castView(view, R.id.education_text, "field 'educationText'");
        view = finder.findRequiredView(source, R.id.education, "field 'education' and method 'onViewClicked'");
        target.education = finder.castView(view, R.id.education, "field 'education'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.phone_num_text, "field 'phoneNumText'");
        target.phoneNumText = finder.castView(view, R.id.phone_num_text, "field 'phoneNumText'");
        view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum' and method 'onViewClicked'");
        target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.email_text, "field 'emailText'");
        target.emailText = finder.castView(view, R.id.email_text, "field 'emailText'");
        view = finder.findRequiredView(source, R.id.email, "field 'email' and method 'onViewClicked'");
        target.email = finder.castView(view, R.id.email, "field 'email'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ids in this group are not named uniformly (hope_job_text2 beside hope_job_2,
        // business_type2), so each id here has to match the layout exactly rather than follow a
        // pattern.
        view = finder.findRequiredView(source, R.id.hope_job_text2, "field 'hopeJobText2'");
        target.hopeJobText2 = finder.castView(view, R.id.hope_job_text2, "field 'hopeJobText2'");
        view = finder.findRequiredView(source, R.id.hope_job_2, "field 'hopeJob2' and method 'onViewClicked'");
        target.hopeJob2 = finder.castView(view, R.id.hope_job_2, "field 'hopeJob2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.business_type_text2, "field 'businessTypeText2'");
        target.businessTypeText2 = finder.castView(view, R.id.business_type_text2, "field 'businessTypeText2'");
        view = finder.findRequiredView(source, R.id.business_type2, "field 'businessType2' and method 'onViewClicked'");
        target.businessType2 = finder.castView(view, R.id.business_type2, "field 'businessType2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hope_salary_text2, "field 'hopeSalaryText2'");
        target.hopeSalaryText2 = finder.castView(view, R.id.hope_salary_text2, "field 'hopeSalaryText2'");
        view = finder.findRequiredView(source, R.id.hope_salary2, "field 'hopeSalary2' and method 'onViewClicked'");
        target.hopeSalary2 = finder.castView(view, R.id.hope_salary2, "field 'hopeSalary2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.salary_pay_text, "field 'salaryPayText'");
        target.salaryPayText = finder.castView(view, R.id.salary_pay_text, "field 'salaryPayText'");
        view = finder.findRequiredView(source, R.id.salary_pay, "field 'salaryPay' and method 'onViewClicked'");
        target.salaryPay = finder.castView(view, R.id.salary_pay, "field 'salaryPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.working_status_text2, "field 'workingStatusText2'");
        target.workingStatusText2 = finder.castView(view, R.id.working_status_text2, "field 'workingStatusText2'");
        view = finder.findRequiredView(source, R.id.working_status2, "field 'workingStatus2' and method 'onViewClicked'");
        target.workingStatus2 = finder.castView(view, R.id.working_status2, "field 'workingStatus2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.scope_text2, "field 'scopeText2'");
        target.scopeText2 = finder.castView(view, R.id.scope_text2, "field 'scopeText2'");
        view = finder.findRequiredView(source, R.id.scope2, "field 'scope2' and method 'onViewClicked'");
        target.scope2 = finder.castView(view, R.id.scope2, "field 'scope2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // save has no paired text view; its click also goes to onViewClicked, where it triggers
        // validation and the submit request.
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears each field bind assigned, in the same order; the click listeners stay on the views
     * and only the activity's references are dropped, so any code that touches one of these fields
     * after unbind gets a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.titleView = null;
        target.resumeNameText = null;
        target.resumeName = null;
        target.userNameText = null;
        target.userName = null;
        target.sexText = null;
        target.userSex = null;
        target.birthdayText = null;
        target.birthdayLayout = null;
        target.workingYearsText = null;
        target.workingYears = null;
        target.hopeAddressText = null;
        target.hopeAddress = null;
        target.educationText = null;
        target.education = null;
        target.phoneNumText = null;
        target.phoneNum = null;
        target.emailText = null;
        target.email = null;
        target.hopeJobText2 = null;
        target.hopeJob2 = null;
        target.businessTypeText2 = null;
        target.businessType2 = null;
        target.hopeSalaryText2 = null;
        target.hopeSalary2 = null;
        target.salaryPayText = null;
        target.salaryPay = null;
        target.workingStatusText2 = null;
        target.workingStatus2 = null;
        target.scopeText2 = null;
        target.scope2 = null;
        target.save = null;
    }
}
