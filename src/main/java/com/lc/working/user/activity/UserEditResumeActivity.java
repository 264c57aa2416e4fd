/*
 * Edits a full-time resume. When started with a resume_id extra, it loads the resume's personal
 * details, its job-seeking details and the latest work, project and education entries into the
 * labels. It also copies the loaded values into one shared EditResumeFirstPost request. Each row
 * tap opens an editor screen, a picker or a sex dialog, and the result updates both the label and
 * the matching request field, through onActivityResult or the picker listener. Save runs check(2)
 * on the request and sends it. A server status of "200" closes the screen and "402" hands off to
 * UserRefreshResumeActivity.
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
import com.lc.working.user.bean.EducationListBean;
import com.lc.working.user.bean.JobExpListBean;
import com.lc.working.user.bean.ProjectExpListBean;
import com.lc.working.user.bean.ResumeDetailsBean;
import com.lc.working.user.bean.ResumeDetailsSecondBean;
import com.lc.working.user.conn.EditResumeFirstPost;
import com.lc.working.user.conn.EducationListPost;
import com.lc.working.user.conn.JobExpListPost;
import com.lc.working.user.conn.ProjectExpListPost;
import com.lc.working.user.conn.ResumeDetailsFirstPost;
import com.lc.working.user.conn.ResumeDetailsSecondPost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * The views are bound in onCreate. Every handler below writes to a label and to the shared request
 * together, so the screen and the request stay in step.
 */
public class UserEditResumeActivity extends BaseActivity {
    /**
     * Most fields come in pairs: a TextView that shows the value and a LinearLayout row that is
     * tapped to edit it.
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
    @Bind(R.id.hope_job_text)
    TextView hopeJobText;
    @Bind(R.id.hope_job)
    LinearLayout hopeJob;
    @Bind(R.id.business_type_text)
    TextView businessTypeText;
    @Bind(R.id.business_type)
    LinearLayout businessType;
    @Bind(R.id.hope_salary_text)
    TextView hopeSalaryText;
    @Bind(R.id.hope_salary)
    LinearLayout hopeSalary;
    @Bind(R.id.working_status_text)
    TextView workingStatusText;
    @Bind(R.id.working_status)
    LinearLayout workingStatus;
    @Bind(R.id.myself_text)
    TextView myselfText;
    @Bind(R.id.myself)
    LinearLayout myself;
    @Bind(R.id.scope_text)
    TextView scopeText;
    @Bind(R.id.scope)
    LinearLayout scope;
    @Bind(R.id.job_exp_text)
    TextView jobExpText;
    @Bind(R.id.job_exp)
    LinearLayout jobExp;
    @Bind(R.id.project_exp_text)
    TextView projectExpText;
    @Bind(R.id.project_exp)
    LinearLayout projectExp;
    @Bind(R.id.education_background_text)
    TextView educationBackgroundText;
    @Bind(R.id.education_background)
    LinearLayout educationBackground;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.create_step_1)
    LinearLayout createStep1;

    /**
     * Stays empty when the intent has no resume_id extra. In that case nothing is loaded, and the
     * list editors are opened with an empty id.
     */
    String resume_id = "";
    /**
     * Set true by edits to the title, name, phone, email, sex, birthday, working years, address
     * and education. Edits to the self evaluation, industry, position, salary, status and scope
     * leave it unchanged.
     */
    boolean isAdd = false;
    /**
     * A single request object serves the whole life of the screen. Loads and edits both write its
     * fields, so a load that returns after the user has edited a row overwrites that edit in both
     * the request and the label.
     */
    EditResumeFirstPost editResumeFirstPost = new EditResumeFirstPost(new AsyCallBack<String>() {

        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // s is the status string from the server. On "402" the toast is shown and
            // UserRefreshResumeActivity is passed to startVerifyActivity, but this screen is not
            // finished.
            if (s.equals("402")) {
                showToast(toast);
                startVerifyActivity(UserRefreshResumeActivity.class);
            } else if (s.equals("200")) {
                showToast(toast);
                // Only "200" closes the screen; any other status just shows the server's message.
                finish();
            } else {
                showToast(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed send only shows the message. The request keeps its fields, so tapping save
            // again resends the same values.
            showToast(toast);

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up every view in it and
        // throws on a missing id.
        setContentView(R.layout.activity_user_edit_resume);
        ButterKnife.bind(this);
        initTitle(titleView, "编辑全职简历");
        // Runs after binding because the load callbacks write straight into the bound labels.
        initData();
    }

    /**
     * Starts three independent list requests for this resume. Each one shows only the last entry
     * of its list, and an empty list leaves its label as it was. It runs once at load and again
     * after each list editor returns with a result intent.
     */
    private void initText() {

        new JobExpListPost(getUID(), resume_id, new AsyCallBack<JobExpListBean>() {
            @Override
            public void onSuccess(String toast, int type, JobExpListBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                if (bean.getData().size() > 0) {
                    // The last entry is at index size()-1. With three work entries, index 2 is
                    // shown as company and position joined by a comma, for example
                    // "Acme,Engineer".
                    jobExpText.setText(bean.getData().get(bean.getData().size()-1).getCompany_name() + "," + bean.getData().get(bean.getData().size()-1).getPosition_name());
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(false);

        new ProjectExpListPost(getUID(), resume_id, new AsyCallBack<ProjectExpListBean>() {
            @Override
            public void onSuccess(String toast, int type, ProjectExpListBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                if (bean.getData().size() > 0) {
                    projectExpText.setText(bean.getData().get(bean.getData().size()-1).getProject_name());
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(false);

        new EducationListPost(getUID(), resume_id, new AsyCallBack<EducationListBean>() {
            @Override
            public void onSuccess(String toast, int type, EducationListBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                if (bean.getData().size() > 0) {
                    // School and education level are joined with a comma in the same way. This
                    // label is never written into the request.
                    educationBackgroundText.setText(bean.getData().get(bean.getData().size()-1).getSchool_name() + "," +  bean.getData().get(bean.getData().size()-1).getEducation());
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the returning screen sets no result intent, nothing happens, including the list
        // refresh for codes 800 to 1000. resultCode is never checked, so a cancel that still
        // returns an intent is treated as a result.
        if (data != null) {
            // Most editors return their value under "str". The industry chooser (600) returns it
            // under "text", and the list editors' value is ignored.
            String s = data.getStringExtra("str");
            // The request codes match those sent from onViewClicked: 100 title, 200 name, 300
            // phone, 400 email, 500 self evaluation, 600 industry, 700 position, and 800, 900 and
            // 1000 the work, project and education editors.
            switch (requestCode) {
                case 100:
                    resumeNameText.setText(s);
                    editResumeFirstPost.title = s;
                    isAdd = true;
                    break;
                case 200:
                    userNameText.setText(s);
                    editResumeFirstPost.name = s;
                    isAdd = true;
                    break;
                case 300:
                    phoneNumText.setText(s);
                    editResumeFirstPost.phone = s;
                    isAdd = true;
                    break;
                case 400:
                    emailText.setText(s);
                    editResumeFirstPost.email = s;
                    isAdd = true;
                    break;
                case 500:
                    myselfText.setText(s);
                    editResumeFirstPost.self_evaluation = s;
                    break;
                case 600:
                    businessTypeText.setText(data.getStringExtra("text"));
                    editResumeFirstPost.industry = data.getStringExtra("text");
                    break;
                case 700:
                    hopeJobText.setText(s);
                    editResumeFirstPost.position = s;
                    break;
                case 800:
                    // After any of the three list editors, all three summaries are fetched again,
                    // not only the one that was edited.
                    initText();
                    break;
                case 900:
                    initText();
                    break;
                case 1000:
                    initText();
                    break;
            }
        }
    }

    PickerViewHelper pickerViewHelper;


    private void initData() {
        // selectListener is a field set at construction, before onCreate runs, so it is already
        // non-null when handed to the helper here.
        pickerViewHelper = new PickerViewHelper(activity, selectListener);

        Intent intent = getIntent();
        // Without this extra, no request runs. Every label keeps its layout default and every
        // request field keeps its initial value.
        if (intent.hasExtra("resume_id")) {
            resume_id = intent.getStringExtra("resume_id");

            //读取简历信息
            new ResumeDetailsFirstPost(resume_id, getUID(), new AsyCallBack<ResumeDetailsBean>() {

                @Override
                public void onSuccess(String toast, int type, ResumeDetailsBean rdBean) throws Exception {
                    super.onSuccess(toast, type, rdBean);
                    // Only the first element of the returned list is used. An empty list leaves
                    // the labels and the request untouched.
                    if (rdBean.getData().size() > 0) {
                        ResumeDetailsBean.DataBean bean = rdBean.getData().get(0);
                        resumeNameText.setText(bean.getTitle());
                        userNameText.setText(bean.getName());
                        // A sex value of "1" shows 男 and any other value shows 女. The dialog below
                        // stores "1" or "2" to match.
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
                        // The request takes the education id while the label shows the education
                        // name. The education picker keeps the same split by storing select02 and
                        // showing select01.
                        editResumeFirstPost.education = bean.getEducation_id();
                        editResumeFirstPost.phone = bean.getPhone();
                        editResumeFirstPost.email = bean.getEmail();
                    }
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            }).execute(this);
            //读取求职信息
            new ResumeDetailsSecondPost(resume_id, getUID(), "2", new AsyCallBack<ResumeDetailsSecondBean>() {
                @Override
                public void onSuccess(String toast, int type, ResumeDetailsSecondBean bean) throws Exception {
                    super.onSuccess(toast, type, bean);
                    if (bean.getData().size() > 0) {
                        ResumeDetailsSecondBean.DataBean dataBean = bean.getData().get(0);
                        // The label and the request's money field both get "min-max"; a minimum of
                        // 5000 and a maximum of 8000 give "5000-8000".
                        hopeSalaryText.setText(dataBean.getMoney_min() + "-" + dataBean.getMoney_max());
                        hopeJobText.setText(dataBean.getPosition());
                        businessTypeText.setText(dataBean.getIndustry());
                        workingStatusText.setText(dataBean.getWork_status());
                        scopeText.setText(dataBean.getScope());
                        myselfText.setText(dataBean.getSelf_evaluation());

                        // This is the only place the request gets resume_id. If this load fails or
                        // returns an empty list, the request is saved without it.
                        editResumeFirstPost.resume_id = resume_id;
                        editResumeFirstPost.position = dataBean.getPosition();
                        editResumeFirstPost.industry = dataBean.getIndustry();
                        editResumeFirstPost.sort_money = dataBean.getSort_money();
                        editResumeFirstPost.period = dataBean.getPeriod();
                        editResumeFirstPost.work_status = dataBean.getWork_status();
                        editResumeFirstPost.self_evaluation = dataBean.getSelf_evaluation();
                        editResumeFirstPost.scope = dataBean.getScope();
                        editResumeFirstPost.money = dataBean.getMoney_min() + "-" + dataBean.getMoney_max();
                    }
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            }).execute(this);

            // Runs at the same time as the two detail loads, with no ordering among the three
            // groups of callbacks.
            initText();
        }
    }

    /**
     * The ids listed here must match the listeners set when the views are bound. Each case either
     * opens a screen with a request code, shows a picker or a dialog, or saves.
     */
    @OnClick({R.id.phone_num, R.id.birthday_layout, R.id.save, R.id.user_name, R.id.resume_name, R.id.user_sex, R.id.working_years
            , R.id.hope_address, R.id.education, R.id.email, R.id.hope_job, R.id.business_type, R.id.hope_salary
            , R.id.working_status, R.id.myself, R.id.scope, R.id.job_exp, R.id.project_exp, R.id.education_background})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_num:// 修改手机号码
                // The editor gets a type key and the current label text to prefill, and it replies
                // under request code 300.
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "phone")
                        .putExtra("text", phoneNumText.getText().toString()), 300);
                break;
            case R.id.birthday_layout:
                pickerViewHelper.showPickerView("birthday");
                break;
            case R.id.save:
                // check(2) returns an empty string when the request is valid; otherwise the
                // message it returns is shown and nothing is sent.
                String s = editResumeFirstPost.check(2);
                if (s.equals("")) {
                    editResumeFirstPost.execute(this);
                } else {
                    showToast(s);
                }
                break;
            case R.id.user_name:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "user_name")
                        .putExtra("text", userNameText.getText().toString()), 200);
                break;
            case R.id.resume_name:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "res_name")
                        .putExtra("text", resumeNameText.getText().toString()), 100);
                break;
            case R.id.user_sex:
                // A dialog is built and shown for each tap. Each choice sets the label and the
                // stored code, then dismisses the dialog.
                new ChooseSexDialog(this) {
                    @Override
                    public void setMan() {
                        sexText.setText("男");
                        editResumeFirstPost.sex = "1";
                        isAdd = true;
                        dismiss();
                    }

                    @Override
                    public void setWoman() {
                        sexText.setText("女");
                        editResumeFirstPost.sex = "2";
                        isAdd = true;
                        dismiss();
                    }
                }.show();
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
            case R.id.email:// 邮箱
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "email")
                        .putExtra("text", emailText.getText().toString()), 400);
                break;
            case R.id.hope_job:// 期望职位
                // The position chooser gets no current value, unlike the industry chooser below.
                startActivityForResult(new Intent(activity, PositionNameActivity.class), 700);
                break;
            case R.id.business_type:// 行业
                startActivityForResult(new Intent(activity, ChooseBusiness02Activity.class)
                        .putExtra("industry", businessTypeText.getText().toString()), 600);
                break;
            case R.id.hope_salary:
                pickerViewHelper.showPickerView("income");
                break;
            case R.id.working_status:
                pickerViewHelper.showPickerView("working_status");
                break;
            case R.id.myself:// 自我评价
                // The current self-evaluation text is sent under "str", the same key the reply
                // uses at request code 500.
                startActivityForResult(new Intent(activity, MyselfActivity.class)
                        .putExtra("str", getText(myselfText)), 500);
                break;
            case R.id.scope:
                pickerViewHelper.showPickerView("scope");
                break;
            case R.id.job_exp:// 工作经验
                // Each list editor gets the resume id. Its return with a result intent triggers
                // initText to refresh the three summaries.
                startActivityForResult(new Intent(activity, UserJobExpActivity.class)
                        .putExtra("resume_id", resume_id), 800);

                break;
            case R.id.project_exp:// 项目经验
                startActivityForResult(new Intent(activity, UserProjectExpActivity.class)
                        .putExtra("resume_id", resume_id), 900);
                break;
            case R.id.education_background:// 教育背景
                startActivityForResult(new Intent(activity, UserEduBackgroundActivity.class)
                        .putExtra("resume_id", resume_id), 1000);
                break;
        }
    }

    /**
     * The type string matches the key given to showPickerView. select02 and select03 are used only
     * where a case needs a second value.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {

        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                case "birthday"://生日
                    birthdayText.setText(select01);
                    editResumeFirstPost.birthday = select01;
                    isAdd = true;

                    break;
                case "working_years":
                    workingYearsText.setText(select01);
                    editResumeFirstPost.work_time = select01;
                    isAdd = true;

                    break;
                case "hope_address":
                    // The label joins the two picks with a comma and the request joins them with a
                    // pipe, so "A" and "B" show as "A,B" but are sent as "A|B".
                    hopeAddressText.setText(select01 + "," + select02);
                    editResumeFirstPost.address = select01 + "|" + select02;
                    isAdd = true;
                    break;
                case "education":
                    educationText.setText(select01);
                    editResumeFirstPost.education = select02;
                    isAdd = true;
                    break;
                case "income"://薪资选择
                    // The income pick replaces the money string whole. sort_money and period keep
                    // the values from the load.
                    hopeSalaryText.setText(select01);
                    editResumeFirstPost.money = select01;
                    break;
                case "working_status"://求职状态
                    workingStatusText.setText(select01);
                    editResumeFirstPost.work_status = select01;
                    break;
                case "scope":
                    scopeText.setText(select01);
                    editResumeFirstPost.scope = select01;
                    break;
                // This case updates the pay period only in the request; no label is set.
                case "salary_pay":
                    editResumeFirstPost.period = select01;
                    break;
            }
        }
    };
}
