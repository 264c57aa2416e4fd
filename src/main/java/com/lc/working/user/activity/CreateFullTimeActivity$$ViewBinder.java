/*
 * Wires CreateFullTimeActivity's layout to its fields and click handlers when ButterKnife binds
 * it, and clears those fields on unbind. bind resolves each view by resource id, casts it to the
 * field's declared type and stores it on the target. Most rows come as a pair: a TextView that
 * shows the value, then a clickable LinearLayout around it. Eighteen clickable rows forward to
 * onViewClicked, and both save buttons forward to onSaveClicked, so the activity tells clicks
 * apart only by view id. unbind undoes the field assignments in the same order.
 */
package com.lc.working.user.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lc.working.R;
import com.lc.working.view.TitleView;

/**
 * Typed on T so that one binder also serves subclasses of CreateFullTimeActivity; every field it
 * writes is package-visible on the activity, which is why this class sits in the same package.
 */
public class CreateFullTimeActivity$$ViewBinder<T extends CreateFullTimeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife.bind(this) in the activity's onCreate calls this after setContentView, so every
     * id below must already exist in the inflated layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single local is reused for every lookup, so each setOnClickListener call attaches to
        // the view found just before it; moving a lookup between a find and its listener would put
        // the handler on the wrong view.
        View view;
        // findRequiredView fails at bind time, naming the field in the message string, when the id
        // is missing from the layout. A missing row is therefore reported at once rather than as a
        // later null pointer in the activity.
        view = finder.findRequiredView(source, R.id.resume_name_text, "field 'resumeNameText'");
        // castView casts to the type of the field being assigned, here TextView; if the layout
        // gives this id a different widget class, binding fails with the field name in the
        // message.
        target.resumeNameText = finder.castView(view, R.id.resume_name_text, "field 'resumeNameText'");
        // The row is looked up separately from its label because the row takes the click and the
        // label only shows the chosen value.
        view = finder.findRequiredView(source, R.id.resume_name, "field 'resumeName' and method 'onViewClicked'");
        target.resumeName = finder.castView(view, R.id.resume_name, "field 'resumeName'");
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first click's re-enable has been posted back to the main thread, so a fast double tap
        // opens one screen or picker, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row forwards the same handler with the clicked view; onViewClicked then
                // switches on view.getId(), so a row added here also needs a case there or the tap
                // does nothing.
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
        // Tapping the sex row opens a dialog in the activity rather than a picker or another
        // screen; the binding itself is identical to the other rows.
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
        // The birthday row's id does not follow the text/row naming used by the other pairs, so
        // look up birthday_layout, not birthday, when editing the layout.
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
        view = finder.findRequiredView(source, R.id.hope_job_text, "field 'hopeJobText'");
        target.hopeJobText = finder.castView(view, R.id.hope_job_text, "field 'hopeJobText'");
        view = finder.findRequiredView(source, R.id.hope_job, "field 'hopeJob' and method 'onViewClicked'");
        target.hopeJob = finder.castView(view, R.id.hope_job, "field 'hopeJob'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.business_type_text, "field 'businessTypeText'");
        target.businessTypeText = finder.castView(view, R.id.business_type_text, "field 'businessTypeText'");
        view = finder.findRequiredView(source, R.id.business_type, "field 'businessType' and method 'onViewClicked'");
        target.businessType = finder.castView(view, R.id.business_type, "field 'businessType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hope_salary_text, "field 'hopeSalaryText'");
        target.hopeSalaryText = finder.castView(view, R.id.hope_salary_text, "field 'hopeSalaryText'");
        view = finder.findRequiredView(source, R.id.hope_salary, "field 'hopeSalary' and method 'onViewClicked'");
        target.hopeSalary = finder.castView(view, R.id.hope_salary, "field 'hopeSalary'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.working_status_text, "field 'workingStatusText'");
        target.workingStatusText = finder.castView(view, R.id.working_status_text, "field 'workingStatusText'");
        view = finder.findRequiredView(source, R.id.working_status, "field 'workingStatus' and method 'onViewClicked'");
        target.workingStatus = finder.castView(view, R.id.working_status, "field 'workingStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The job, project and education-background rows open screens that receive resume_id, so
        // they only carry useful data once step one has saved a resume.
        view = finder.findRequiredView(source, R.id.job_exp_text, "field 'jobExpText'");
        target.jobExpText = finder.castView(view, R.id.job_exp_text, "field 'jobExpText'");
        view = finder.findRequiredView(source, R.id.job_exp, "field 'jobExp' and method 'onViewClicked'");
        target.jobExp = finder.castView(view, R.id.job_exp, "field 'jobExp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.project_exp_text, "field 'projectExpText'");
        target.projectExpText = finder.castView(view, R.id.project_exp_text, "field 'projectExpText'");
        view = finder.findRequiredView(source, R.id.project_exp, "field 'projectExp' and method 'onViewClicked'");
        target.projectExp = finder.castView(view, R.id.project_exp, "field 'projectExp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.myself_text, "field 'myselfText'");
        target.myselfText = finder.castView(view, R.id.myself_text, "field 'myselfText'");
        view = finder.findRequiredView(source, R.id.myself, "field 'myself' and method 'onViewClicked'");
        target.myself = finder.castView(view, R.id.myself, "field 'myself'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.education_background_text, "field 'educationBackgroundText'");
        target.educationBackgroundText = finder.castView(view, R.id.education_background_text, "field 'educationBackgroundText'");
        view = finder.findRequiredView(source, R.id.education_background, "field 'educationBackground' and method 'onViewClicked'");
        target.educationBackground = finder.castView(view, R.id.education_background, "field 'educationBackground'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.scope_text, "field 'scopeText'");
        target.scopeText = finder.castView(view, R.id.scope_text, "field 'scopeText'");
        view = finder.findRequiredView(source, R.id.scope, "field 'scope' and method 'onViewClicked'");
        target.scope = finder.castView(view, R.id.scope, "field 'scope'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar is bound for its item listener only and has no click wiring here; the
        // activity sets that listener itself in onCreate.
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        // The two save buttons share onSaveClicked, and the activity picks its behaviour by
        // comparing the view id with save and save2.
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onSaveClicked'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked(p0);
            }
        });
        // createStep1 is bound as a NestedScrollView, so the layout must use that class for this
        // id. The activity hides this panel after step one succeeds.
        view = finder.findRequiredView(source, R.id.create_step_1, "field 'createStep1'");
        target.createStep1 = finder.castView(view, R.id.create_step_1, "field 'createStep1'");
        // save2 belongs to the second step. Its handler does nothing until a resume id has come
        // back from the first save.
        view = finder.findRequiredView(source, R.id.save2, "field 'save2' and method 'onSaveClicked'");
        target.save2 = finder.castView(view, R.id.save2, "field 'save2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked(p0);
            }
        });
        // createStep2 is the panel that replaces createStep1 once the resume has been created. It
        // is the last view bound and has no click handler.
        view = finder.findRequiredView(source, R.id.create_step_2, "field 'createStep2'");
        target.createStep2 = finder.castView(view, R.id.create_step_2, "field 'createStep2'");
    }

    /**
     * Clears every one of the 41 fields bind assigned, so the activity stops pointing at views.
     * Anything that touches these fields after unbind will see null.
     */
    @Override
    public void unbind(T target) {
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
        target.hopeJobText = null;
        target.hopeJob = null;
        target.businessTypeText = null;
        target.businessType = null;
        target.hopeSalaryText = null;
        target.hopeSalary = null;
        target.workingStatusText = null;
        target.workingStatus = null;
        target.jobExpText = null;
        target.jobExp = null;
        target.projectExpText = null;
        target.projectExp = null;
        target.myselfText = null;
        target.myself = null;
        target.educationBackgroundText = null;
        target.educationBackground = null;
        target.scopeText = null;
        target.scope = null;
        target.titleView = null;
        target.save = null;
        target.createStep1 = null;
        target.save2 = null;
        target.createStep2 = null;
    }
}
