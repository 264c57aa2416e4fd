/*
 * Binds the part-time resume screen's views to CreatePartTimeActivity. bind looks up each id in
 * the inflated source, casts it into the matching field of the target, and attaches click
 * listeners. Every editable row goes to onViewClicked and the save button goes to onSaveClicked.
 * unbind nulls the same fields so the activity stops holding view references. bind has to run
 * after the layout is inflated, because every lookup is required and a missing id fails at once
 * instead of leaving a null field.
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
 * T is bounded by CreatePartTimeActivity so the binder can assign the activity's fields directly,
 * which is why those fields are package-private rather than private.
 */
public class CreatePartTimeActivity$$ViewBinder<T extends CreatePartTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view across the find, the cast and, for clickable rows, the
    // listener hookup.
    View view;
    // findRequiredView throws with the quoted description when the id is absent from source.
    // Lookups run in order, so a failure partway through leaves earlier fields set and every later
    // field null.
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // castView casts to the declared field type; if the layout holds a different view class for
    // this id, the error names the field.
    target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
    // A clickable row is looked up once and serves both the field and the listener, so its
    // description names both bindings and a failure says which one broke.
    view = finder.findRequiredView(source, R.id.resume_name, "field 'resumeName' and method 'onViewClicked'");
    target.resumeName = finder.castView(view, R.id.resume_name, "field 'resumeName'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after a previous debounced click, so a quick double tap opens one editor or picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All fifteen row listeners call this same handler, and the activity tells them apart by
        // view id, so a new row needs both a listener here and a case there.
        target.onViewClicked(view);
      }
    });
    // Each row has a paired TextView that shows the chosen value; these views are only displayed
    // and get no listener.
    view = finder.findRequiredView(source, R.id.resume_name_text, "field 'resumeNameText'");
    target.resumeNameText = finder.castView(view, R.id.resume_name_text, "field 'resumeNameText'");
    view = finder.findRequiredView(source, R.id.user_name_text, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.user_name_text, "field 'userNameText'");
    // The name row follows the same pattern as the resume-name row: the field is assigned and the
    // click is forwarded to the shared handler.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.sex_text, "field 'sexText'");
    target.sexText = finder.castView(view, R.id.sex_text, "field 'sexText'");
    // The sex row's clicks reach the shared handler too; the activity opens a dialog for it
    // instead of an editor screen.
    view = finder.findRequiredView(source, R.id.user_sex, "field 'userSex' and method 'onViewClicked'");
    target.userSex = finder.castView(view, R.id.user_sex, "field 'userSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.birthday_text, "field 'birthdayText'");
    target.birthdayText = finder.castView(view, R.id.birthday_text, "field 'birthdayText'");
    // The birthday row is bound through birthday_layout, and its field is named after that id.
    view = finder.findRequiredView(source, R.id.birthday_layout, "field 'birthdayLayout' and method 'onViewClicked'");
    target.birthdayLayout = finder.castView(view, R.id.birthday_layout, "field 'birthdayLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.working_years_text, "field 'workingYearsText'");
    target.workingYearsText = finder.castView(view, R.id.working_years_text, "field 'workingYearsText'");
    view = finder.findRequiredView(source, R.id.working_years, "field 'workingYears' and method 'onViewClicked'");
    target.workingYears = finder.castView(view, R.id.working_years, "field 'workingYears'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.hope_address_text, "field 'hopeAddressText'");
    target.hopeAddressText = finder.castView(view, R.id.hope_address_text, "field 'hopeAddressText'");
    view = finder.findRequiredView(source, R.id.hope_address, "field 'hopeAddress' and method 'onViewClicked'");
    target.hopeAddress = finder.castView(view, R.id.hope_address, "field 'hopeAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.education_text, "field 'educationText'");
    target.educationText = finder.castView(view, R.id.education_text, "field 'educationText'");
    view = finder.findRequiredView(source, R.id.education, "field 'education' and method 'onViewClicked'");
    target.education = finder.castView(view, R.id.education, "field 'education'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_num_text, "field 'phoneNumText'");
    target.phoneNumText = finder.castView(view, R.id.phone_num_text, "field 'phoneNumText'");
    view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum' and method 'onViewClicked'");
    target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.email_text, "field 'emailText'");
    target.emailText = finder.castView(view, R.id.email_text, "field 'emailText'");
    view = finder.findRequiredView(source, R.id.email, "field 'email' and method 'onViewClicked'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.hope_job_text, "field 'hopeJobText'");
    target.hopeJobText = finder.castView(view, R.id.hope_job_text, "field 'hopeJobText'");
    // The hope-job and business-type rows below forward to the shared handler like the others;
    // only their results come back by a different route in the activity.
    view = finder.findRequiredView(source, R.id.hope_job, "field 'hopeJob' and method 'onViewClicked'");
    target.hopeJob = finder.castView(view, R.id.hope_job, "field 'hopeJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.business_type_text, "field 'businessTypeText'");
    target.businessTypeText = finder.castView(view, R.id.business_type_text, "field 'businessTypeText'");
    view = finder.findRequiredView(source, R.id.business_type, "field 'businessType' and method 'onViewClicked'");
    target.businessType = finder.castView(view, R.id.business_type, "field 'businessType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.hope_salary_text, "field 'hopeSalaryText'");
    target.hopeSalaryText = finder.castView(view, R.id.hope_salary_text, "field 'hopeSalaryText'");
    view = finder.findRequiredView(source, R.id.hope_salary, "field 'hopeSalary' and method 'onViewClicked'");
    target.hopeSalary = finder.castView(view, R.id.hope_salary, "field 'hopeSalary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.salary_pay_text, "field 'salaryPayText'");
    target.salaryPayText = finder.castView(view, R.id.salary_pay_text, "field 'salaryPayText'");
    view = finder.findRequiredView(source, R.id.salary_pay, "field 'salaryPay' and method 'onViewClicked'");
    target.salaryPay = finder.castView(view, R.id.salary_pay, "field 'salaryPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.working_status_text, "field 'workingStatusText'");
    target.workingStatusText = finder.castView(view, R.id.working_status_text, "field 'workingStatusText'");
    view = finder.findRequiredView(source, R.id.working_status, "field 'workingStatus' and method 'onViewClicked'");
    target.workingStatus = finder.castView(view, R.id.working_status, "field 'workingStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.scope_text, "field 'scopeText'");
    target.scopeText = finder.castView(view, R.id.scope_text, "field 'scopeText'");
    view = finder.findRequiredView(source, R.id.scope, "field 'scope' and method 'onViewClicked'");
    target.scope = finder.castView(view, R.id.scope, "field 'scope'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The save button uses a separate handler, onSaveClicked, rather than the shared row handler.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onSaveClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSaveClicked(view);
      }
    });
    // createStep1 is required like the rest but gets no listener.
    view = finder.findRequiredView(source, R.id.create_step_1, "field 'createStep1'");
    target.createStep1 = finder.castView(view, R.id.create_step_1, "field 'createStep1'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the 33 fields that bind assigned, in the same order. Listeners stay
    // attached to the views themselves, but the activity no longer reaches any view through these
    // fields.
    target.titleView = null;
    target.resumeName = null;
    target.resumeNameText = null;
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
    target.salaryPayText = null;
    target.salaryPay = null;
    target.workingStatusText = null;
    target.workingStatus = null;
    target.scopeText = null;
    target.scope = null;
    target.save = null;
    // After this the activity's bound fields are all null, so any handler that still runs and
    // touches them will fail.
    target.createStep1 = null;
  }
}
