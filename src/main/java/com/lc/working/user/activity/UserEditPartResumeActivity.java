/*
 * Lets the user edit a resume's personal fields and job-wish fields and send them back in one
 * request. When started with a resume_id extra it fires two detail requests whose callbacks fill
 * both the on-screen text views and the shared editResumeFirstPost, which serves as the draft to
 * be saved. Each row then changes one draft field through one of three routes: an editor or
 * chooser activity started for a result, a PickerViewHelper selection, or the sex dialog. Tapping
 * save runs editResumeFirstPost.check(1) and executes the request only when it returns an empty
 * message; the reply code then decides between closing, opening the verify screen or showing a
 * toast.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.PositionNameActivity;
import com.lc.working.common.dialog.ChooseSexDialog;
import com.lc.working.user.bean.ResumeDetailsBean;
import com.lc.working.user.bean.ResumeDetailsSecondBean;
import com.lc.working.user.conn.EditResumeFirstPost;
import com.lc.working.user.conn.ResumeDetailsFirstPost;
import com.lc.working.user.conn.ResumeDetailsSecondPost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 编辑简历详细页
 */

public class UserEditPartResumeActivity extends BaseActivity {
    /**
     * Each TextView below shows a value and the LinearLayout after it is the tap target for that
     * value.
     */
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.resume_name_text)
    TextView resumeNameText;
    @Bind(R.id.resume_name)
    LinearLayout resumeName;
    @Bind(R.id.user_name_text)
    TextView userNameText;
    @Bind(R.id.user_name)
    LinearLayout userName;
    @Bind(R.id.sex_text)
    TextView sexText;
    @Bind(R.id.user_sex)
    LinearLayout userSex;
    @Bind(R.id.birthday_text)
    TextView birthdayText;
    @Bind(R.id.birthday_layout)
    LinearLayout birthdayLayout;
    @Bind(R.id.working_years_text)
    TextView workingYearsText;
    @Bind(R.id.working_years)
    LinearLayout workingYears;
    @Bind(R.id.hope_address_text)
    TextView hopeAddressText;
    @Bind(R.id.hope_address)
    LinearLayout hopeAddress;
    @Bind(R.id.education_text)
    TextView educationText;
    @Bind(R.id.education)
    LinearLayout education;
    @Bind(R.id.phone_num_text)
    TextView phoneNumText;
    @Bind(R.id.phone_num)
    LinearLayout phoneNum;
    @Bind(R.id.email_text)
    TextView emailText;
    @Bind(R.id.email)
    LinearLayout email;
    @Bind(R.id.hope_job_text2)
    TextView hopeJobText2;
    @Bind(R.id.hope_job_2)
    LinearLayout hopeJob2;
    @Bind(R.id.business_type_text2)
    TextView businessTypeText2;
    @Bind(R.id.business_type2)
    LinearLayout businessType2;
    @Bind(R.id.hope_salary_text2)
    TextView hopeSalaryText2;
    @Bind(R.id.hope_salary2)
    LinearLayout hopeSalary2;
    @Bind(R.id.salary_pay_text)
    TextView salaryPayText;
    @Bind(R.id.salary_pay)
    LinearLayout salaryPay;
    @Bind(R.id.working_status_text2)
    TextView workingStatusText2;
    @Bind(R.id.working_status2)
    LinearLayout workingStatus2;
    @Bind(R.id.scope_text2)
    TextView scopeText2;
    @Bind(R.id.scope2)
    LinearLayout scope2;
    @Bind(R.id.save)
    Button save;
    /**
     * Built in initData with selectListener, so every picker choice comes back through onSelect
     * keyed by the same type string passed to showPickerView.
     */
    PickerViewHelper pickerViewHelper;

    /**
     * Stays empty when the activity starts without a resume_id extra, and in that case no details
     * are loaded.
     */
    String resume_id = "";

    /**
     * Draft of everything save submits; its fields are written by the two detail callbacks, by
     * selectListener and by onActivityResult, and whatever was written last before save is what
     * gets sent.
     */
    EditResumeFirstPost editResumeFirstPost = new EditResumeFirstPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // s carries the server's status code: "402" shows the toast and opens
            // UserRefreshResumeActivity through startVerifyActivity, "200" shows the toast and
            // closes this screen, and any other code is itself shown as the toast text.
            if (s.equals("402")) {
                showToast(toast);
                startVerifyActivity(UserRefreshResumeActivity.class);
            } else if (s.equals("200")) {
                showToast(toast);
                finish();
            } else {
                showToast(s);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed save only shows the message; the screen stays open with the draft intact so
            // save can be tapped again.
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, which looks the views up in that
        // content, and initData comes after bind because its callbacks write into the bound
        // TextViews.
        setContentView(R.layout.activity_user_edit_part_resume);
        ButterKnife.bind(this);
        initTitle(titleView, "编辑兼职简历");
        initData();
    }

    private void initData() {
        pickerViewHelper = new PickerViewHelper(activity, selectListener);
        Intent intent = getIntent();
        // Without this extra nothing is loaded, every row starts empty and the draft keeps
        // whatever defaults EditResumeFirstPost has.
        if (intent.hasExtra("resume_id")) {
            resume_id = intent.getStringExtra("resume_id");
            // The two detail requests run independently and either may return first; they fill
            // disjoint sets of draft fields, so their order does not matter.
            new ResumeDetailsFirstPost(resume_id, getUID(), new AsyCallBack<ResumeDetailsBean>() {
                @Override
                public void onSuccess(String toast, int type, ResumeDetailsBean rdBean) throws Exception {
                    super.onSuccess(toast, type, rdBean);
                    // An empty data list leaves both the rows and the draft untouched; only the
                    // first entry is used.
                    if (rdBean.getData().size() > 0) {
                        ResumeDetailsBean.DataBean bean = rdBean.getData().get(0);
                        resumeNameText.setText(bean.getTitle());
                        userNameText.setText(bean.getName());
                        // Code "1" is shown as 男 and any other value as 女, while the draft keeps
                        // the raw code from the bean.
                        sexText.setText(bean.getSex().equals("1") ? "男" : "女");
                        birthdayText.setText(bean.getBirthday());
                        workingYearsText.setText(bean.getWork_time());
                        hopeAddressText.setText(bean.getAddress());
                        educationText.setText(bean.getEducation());
                        phoneNumText.setText(bean.getPhone());
                        emailText.setText(bean.getEmail());
                        editResumeFirstPost.title = bean.getTitle();
                        editResumeFirstPost.name = bean.getName();
                        editResumeFirstPost.sex = bean.getSex();
                        editResumeFirstPost.birthday = bean.getBirthday();
                        editResumeFirstPost.work_time = bean.getWork_time();
                        editResumeFirstPost.address = bean.getAddress();
                        // The row shows the education name but the draft stores getEducation_id,
                        // matching the picker callback, which also stores an id in select02 rather
                        // than the shown text.
                        editResumeFirstPost.education = bean.getEducation_id();
                        editResumeFirstPost.phone = bean.getPhone();
                        editResumeFirstPost.email = bean.getEmail();
                        // The draft receives resume_id only here, so it is set only once this
                        // request has returned at least one entry.
                        editResumeFirstPost.resume_id = resume_id;
                    }

                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            }).execute(this);
            // Fills the job-wish part of the draft; self_evaluation is copied too although no row
            // shows it, so save sends it back unchanged.
            new ResumeDetailsSecondPost(resume_id, getUID(), "1", new AsyCallBack<ResumeDetailsSecondBean>() {
                @Override
                public void onSuccess(String toast, int type, ResumeDetailsSecondBean bean) throws Exception {
                    super.onSuccess(toast, type, bean);
                    if (bean.getData().size() > 0) {
                        ResumeDetailsSecondBean.DataBean dataBean = bean.getData().get(0);
                        editResumeFirstPost.position = dataBean.getPosition();
                        editResumeFirstPost.industry = dataBean.getIndustry();
                        editResumeFirstPost.sort_money = dataBean.getSort_money();
                        editResumeFirstPost.period = dataBean.getPeriod();
                        editResumeFirstPost.work_status = dataBean.getWork_status();
                        editResumeFirstPost.self_evaluation = dataBean.getSelf_evaluation();
                        editResumeFirstPost.scope = dataBean.getScope();

                        hopeSalaryText2.setText(dataBean.getSort_money());
                        hopeJobText2.setText(dataBean.getPosition());
                        businessTypeText2.setText(dataBean.getIndustry());
                        workingStatusText2.setText(dataBean.getWork_status());
                        scopeText2.setText(dataBean.getScope());
                        salaryPayText.setText(dataBean.getPeriod());
                    }
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            }).execute(this);
        }

    }

    @OnClick({R.id.phone_num, R.id.birthday_layout, R.id.save, R.id.user_name, R.id.resume_name, R.id.user_sex,
            R.id.working_years, R.id.hope_address, R.id.education, R.id.email, R.id.salary_pay, R.id.hope_job_2, R.id
            .business_type2, R.id.hope_salary2, R.id.working_status2, R.id.scope2})
    public void onViewClicked(View view) {
        // Editor rows start an activity for a result, and their request codes (100, 200, 300, 400,
        // 520, 600, 700) are the cases handled in onActivityResult; picker rows pass a type string
        // that selectListener switches on.
        switch (view.getId()) {
            case R.id.resume_name:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "res_name")
                        .putExtra("text", resumeNameText.getText().toString()), 100);
                break;
            case R.id.user_name:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "user_name")
                        .putExtra("text", userNameText.getText().toString()), 200);
                break;
            case R.id.user_sex:
                // The dialog writes the codes "1" for 男 and "2" for 女 into the draft, the same
                // codes the loaded value is compared against, and each choice closes the dialog.
                new ChooseSexDialog(this) {
                    @Override
                    public void setMan() {
                        sexText.setText("男");
                        editResumeFirstPost.sex = "1";
                        dismiss();
                    }

                    @Override
                    public void setWoman() {
                        sexText.setText("女");
                        editResumeFirstPost.sex = "2";
                        dismiss();
                    }
                }.show();
                break;
            case R.id.birthday_layout:
                pickerViewHelper.showPickerView("birthday");
                break;
            case R.id.working_years:
                pickerViewHelper.showPickerView("working_years");
                break;
            case R.id.hope_address:
                pickerViewHelper.showPickerView("hope_address");
                break;
            case R.id.education:
                pickerViewHelper.showPickerView("education");
                break;
            case R.id.phone_num:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "phone")
                        .putExtra("text", phoneNumText.getText().toString()), 300);
                break;
            case R.id.email:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "email")
                        .putExtra("text", emailText.getText().toString()), 400);
                break;
            case R.id.hope_job_2:
                // No current value is passed here, so the chooser does not receive the position
                // that is shown.
                startActivityForResult(new Intent(activity, PositionNameActivity.class), 700);
                break;
            case R.id.business_type2:
                startActivityForResult(new Intent(activity, ChooseBusiness02Activity.class)
                        .putExtra("industry", businessTypeText2.getText().toString()), 600);
                break;
            case R.id.hope_salary2:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "hope_salary"), 520);
                break;
            case R.id.salary_pay:
                pickerViewHelper.showPickerView("salary_pay");
                break;
            case R.id.working_status2:
                pickerViewHelper.showPickerView("working_status");
                break;
            case R.id.scope2:
                pickerViewHelper.showPickerView("scope");
                break;
            case R.id.save:
                // check(1) returns "" when the draft is acceptable; any other string is shown as a
                // toast and no request is sent.
                String msg = editResumeFirstPost.check(1);
                if (msg.equals("")) {
                    editResumeFirstPost.execute(this);
                } else {
                    showToast(msg);
                }
                break;
        }
    }

    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            // Each case label must equal the type string used in onViewClicked, or the selection
            // is dropped without any effect.
            switch (type) {
                case "birthday":
                    birthdayText.setText(select01);
                    editResumeFirstPost.birthday = select01;
                    break;
                case "working_years":
                    workingYearsText.setText(select01);
                    editResumeFirstPost.work_time = select01;
                    break;
                case "hope_address":
                    // Two picker levels are shown joined by a comma but stored joined by "|", so
                    // picks "A" and "B" show as "A,B" and are sent as "A|B".
                    hopeAddressText.setText(select01 + "," + select02);
                    editResumeFirstPost.address = select01 + "|" + select02;
                    break;
                case "education":
                    educationText.setText(select01);
                    // select01 is the text shown and select02 is the value stored for education,
                    // as with getEducation_id on load.
                    editResumeFirstPost.education = select02;
                    break;
                case "income":
                    hopeSalaryText2.setText(select01);
                    editResumeFirstPost.money = select01;
                    break;
                case "working_status":
                    workingStatusText2.setText(select01);
                    editResumeFirstPost.work_status = select01;
                    break;
                case "scope":
                    scopeText2.setText(select01);
                    editResumeFirstPost.scope = select01;
                    break;
                case "salary_pay":
                    salaryPayText.setText(select01);
                    editResumeFirstPost.period = select01;
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data changes nothing; resultCode is not checked, so any result that
        // carries data is applied.
        if (data != null) {
            // Every case except 600 reads its value from the "str" extra; the industry chooser's
            // result is read from "text" instead.
            String s = data.getStringExtra("str");
            switch (requestCode) {
                case 100:
                    resumeNameText.setText(s);
                    editResumeFirstPost.title = s;
                    break;
                case 200:
                    userNameText.setText(s);
                    editResumeFirstPost.name = s;
                    break;
                case 300:
                    phoneNumText.setText(s);
                    editResumeFirstPost.phone = s;
                    break;
                case 400:
                    emailText.setText(s);
                    editResumeFirstPost.email = s;
                    break;
                case 520:
                    // The edited salary goes to sort_money, the same field the detail load fills
                    // and shows in this row.
                    hopeSalaryText2.setText(s);
                    editResumeFirstPost.sort_money = s;
                    break;
                case 600:
                    businessTypeText2.setText(data.getStringExtra("text"));
                    editResumeFirstPost.industry = data.getStringExtra("text");
                    break;
                case 700:
                    hopeJobText2.setText(s);
                    editResumeFirstPost.position = s;
                    break;
            }
        }
    }

}
