/*
 * Creates a full-time resume in two steps on one screen. On start it fetches the member's profile
 * and prefills name, sex, birthday, phone and email. Each row then fills a shared
 * CreateFullTimePost draft through a picker callback, a sex dialog, or a sub-screen whose result
 * comes back in onActivityResult keyed by request code; every path updates both the visible label
 * and the matching draft field. Saving step one validates and submits the draft; its success
 * stores resume_id and swaps the step-one panel for step two. In step two, the job, project and
 * education screens return ids that save2 sends with resume_id before the screen closes.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.PositionNameActivity;
import com.lc.working.common.bean.MemberInfoBean;
import com.lc.working.common.conn.MemberInfoPost;
import com.lc.working.common.dialog.ChooseSexDialog;
import com.lc.working.user.conn.CreateFullTimeNextPost;
import com.lc.working.user.conn.CreateFullTimePost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 创建全职简历
 */
public class CreateFullTimeActivity extends BaseActivity {

    /**
     * Each field below is filled by the generated binder; rows ending in Text show values and the
     * plain-named LinearLayouts are the tap targets routed to onViewClicked.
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
    @Bind(R.id.job_exp_text)
    TextView jobExpText;
    @Bind(R.id.job_exp)
    LinearLayout jobExp;
    @Bind(R.id.project_exp_text)
    TextView projectExpText;
    @Bind(R.id.project_exp)
    LinearLayout projectExp;
    @Bind(R.id.myself_text)
    TextView myselfText;
    @Bind(R.id.myself)
    LinearLayout myself;
    @Bind(R.id.education_background_text)
    TextView educationBackgroundText;
    @Bind(R.id.education_background)
    LinearLayout educationBackground;
    @Bind(R.id.scope_text)
    TextView scopeText;
    @Bind(R.id.scope)
    LinearLayout scope;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.create_step_1)
    NestedScrollView createStep1;
    @Bind(R.id.save2)
    Button save2;
    @Bind(R.id.create_step_2)
    LinearLayout createStep2;


    /**
     * Built in onCreate once activity is available. Every picker it shows reports back through
     * selectListener with the same type string it was opened with.
     */
    PickerViewHelper pickerViewHelper;

    /**
     * The type strings here must match the ones passed to showPickerView in onViewClicked; an
     * unmatched type falls through the switch and changes nothing.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                case "education":
                    educationText.setText(select01);
                    // Unlike the other cases, the label uses select01 while the draft stores
                    // select02, so the text the user sees and the value submitted for education
                    // come from different picker outputs.
                    createFullTimePost.education = select02;
                    break;
                case "working_years":
                    workingYearsText.setText(select01);
                    createFullTimePost.work_time = select01;
                    break;
                case "income":
                    hopeSalaryText.setText(select01);
                    createFullTimePost.money = select01;
                    break;
                case "birthday":
                    birthdayText.setText(select01);
                    createFullTimePost.birthday = select01;
                    break;
                case "hope_address":
                    // Example: select01 "A" and select02 "B" show "A,B", store address "A|B", and
                    // also store city "A" and area "B" separately.
                    hopeAddressText.setText(select01 + "," + select02);
                    createFullTimePost.address = select01 + "|" + select02;
                    createFullTimePost.city = select01;
                    createFullTimePost.area = select02;
                    break;
                case "scope":
                    scopeText.setText(select01);
                    createFullTimePost.scope = select01;
                    break;
                case "working_status":
                    workingStatusText.setText(select01);
                    createFullTimePost.work_status = select01;
                    break;
            }
        }
    };

    /**
     * These three ids start empty and are filled only by results from the step-two screens with
     * codes 800, 900 and 1000. save2 sends them as they stand, so a screen the user never
     * completed is sent as "".
     */
    public String experience_id = "";
    public String project_id = "";
    public String education_id = "";
    /**
     * Stays "" until the create request succeeds. It gates save2, decides whether back asks for
     * confirmation, and is passed to the step-two screens.
     */
    String resume_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_create_full_time);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        initTitle(titleView, "全职简历");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                // The title's back item goes through onBackPressed, so it gets the same cancel
                // confirmation as the system back key.
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        pickerViewHelper = new PickerViewHelper(activity, selectListener);
        // The profile request runs asynchronously. When it succeeds it overwrites these five
        // labels and draft fields, including any the user has already edited by then.
        new MemberInfoPost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<MemberInfoBean>() {
            @Override
            public void onSuccess(String toast, int type, MemberInfoBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                userNameText.setText(bean.getData().getName());
                createFullTimePost.name = bean.getData().getName();
                // A sex of 1 shows "男" and any other value shows "女", while the draft keeps the
                // raw number as text, e.g. 1 becomes "1".
                sexText.setText(bean.getData().getSex() == 1 ? "男" : "女");
                createFullTimePost.sex = bean.getData().getSex() + "";
                birthdayText.setText(bean.getData().getBirthday());
                createFullTimePost.birthday = bean.getData().getBirthday();
                phoneNumText.setText(bean.getData().getPhone());
                createFullTimePost.phone = bean.getData().getPhone();
                emailText.setText(bean.getData().getEmail());
                createFullTimePost.email = bean.getData().getEmail();
            }
        }).execute(this);
    }

    /**
     * The id list must name every row the binder routes here. Rows that open a screen use distinct
     * request codes that onActivityResult maps back to a draft field.
     */
    @OnClick({R.id.phone_num, R.id.birthday_layout, R.id.user_name
            , R.id.resume_name, R.id.user_sex, R.id.working_years
            , R.id.hope_address, R.id.education, R.id.email
            , R.id.hope_job, R.id.business_type, R.id.hope_salary
            , R.id.working_status, R.id.myself, R.id.scope
            , R.id.job_exp, R.id.project_exp, R.id.education_background})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resume_name:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "res_name")
                        , 100);
                break;
            case R.id.user_name:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "user_name")
                        , 200);
                break;
            case R.id.user_sex:
                // The dialog writes "1" or "2" straight into the draft and closes itself. That
                // matches the prefill, where 1 displays as "男".
                new ChooseSexDialog(this) {

                    @Override
                    public void setMan() {
                        sexText.setText("男");
                        createFullTimePost.sex = "1";
                        this.dismiss();
                    }

                    @Override
                    public void setWoman() {
                        sexText.setText("女");
                        createFullTimePost.sex = "2";
                        this.dismiss();
                    }
                }.show();
                break;
            case R.id.phone_num:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "phone")
                        , 300);
                break;
            case R.id.email:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("type", "email")
                        , 400);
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
            case R.id.hope_job:
                startActivityForResult(new Intent(activity, PositionNameActivity.class), 700);
                break;
            case R.id.business_type:
                // The current industry label is passed in so the chooser can start from the
                // existing selection; its answer comes back under the "text" extra with code 600.
                startActivityForResult(new Intent(activity, ChooseBusiness02Activity.class)
                        .putExtra("industry", businessTypeText.getText().toString())
                        , 600);
                break;
            case R.id.hope_salary:
                pickerViewHelper.showPickerView("income");
                break;
            case R.id.working_status:
                pickerViewHelper.showPickerView("working_status");
                break;
            case R.id.myself:
                // The current self-evaluation text is sent so that editing starts from it rather
                // than from empty.
                startActivityForResult(new Intent(activity, MyselfActivity.class).
                                putExtra("str", getText(myselfText))
                        , 500);
                break;
            case R.id.scope:
                pickerViewHelper.showPickerView("scope");
                break;

            // These three screens receive resume_id, which is still "" if step one has not
            // succeeded.
            case R.id.job_exp:
                startActivityForResult(new Intent(activity, UserJobExpActivity.class)
                        .putExtra("resume_id", resume_id), 800);
                break;
            case R.id.project_exp:
                startActivityForResult(new Intent(activity, UserProjectExpActivity.class)
                        .putExtra("resume_id", resume_id), 900);
                break;
            case R.id.education_background:
                startActivityForResult(new Intent(activity, UserEduBackgroundActivity.class)
                        .putExtra("resume_id", resume_id), 1000);
                break;
        }
    }

    @OnClick({R.id.save, R.id.save2})
    public void onSaveClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                // check() returns "" when the draft passes validation; any other string is the
                // message toasted to the user, and in that case nothing is sent.
                String tip = createFullTimePost.check();
                if (tip.equals("")) {
                    // The member id and path are set only at submit time, just before the request
                    // runs, so the prefill and picker paths never need to know them.
                    createFullTimePost.member_id = getUID();
                    createFullTimePost.path = "2";
                    createFullTimePost.execute(activity);
                } else {
                    showToast(tip);
                }
                break;
            case R.id.save2:
                // Does nothing until step one has returned a resume id; after that the draft's ids
                // are copied into the follow-up request.
                if (!resume_id.equals("")) {
                    createFullTimeNextPost.resume_id = resume_id;
                    createFullTimeNextPost.experience_id = experience_id;
                    createFullTimeNextPost.project_id = project_id;
                    createFullTimeNextPost.education_id = education_id;
                    createFullTimeNextPost.execute(this);
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent is applied. A result with no data, as
        // when a screen closes without setting one, leaves the draft unchanged.
        if (data != null) {

            // Every screen except the industry chooser returns its value under "str". Case 600
            // reads "text" instead.
            String text = data.getStringExtra("str");
            switch (requestCode) {
                case 100:
                    resumeNameText.setText(text);
                    createFullTimePost.title = text;
                    break;
                case 200:
                    userNameText.setText(text);
                    createFullTimePost.name = text;
                    break;
                case 300:
                    phoneNumText.setText(text);
                    createFullTimePost.phone = text;
                    break;
                case 400:
                    emailText.setText(text);
                    createFullTimePost.email = text;
                    break;
                case 500:
                    myselfText.setText(text);
                    createFullTimePost.self_evaluation = text;
                    break;
                case 600:
                    businessTypeText.setText(data.getStringExtra("text"));
                    createFullTimePost.industry = data.getStringExtra("text");
                    break;
                case 700:
                    hopeJobText.setText(text);
                    createFullTimePost.position = text;
                    break;
                // The step-two screens only supply ids. Nothing is shown on screen, and the values
                // wait here for save2.
                case 800:
                    experience_id = text;
                    break;
                case 900:
                    project_id = text;
                    break;
                case 1000:
                    education_id = text;
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Before a resume exists, leaving asks for confirmation: confirm finishes the screen and
        // cancel only closes the dialog. Once resume_id is set, back behaves normally.
        if (resume_id.equals("")) {
            new MyStyleDialog(activity, "是否取消创建简历?", "", "取消", "确认") {

                @Override
                protected void onCancel() {
                    dismiss();
                }

                @Override
                protected void OnConfirm() {
                    finish();
                }
            }.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 创建简历
     */
    CreateFullTimePost createFullTimePost = new CreateFullTimePost(new AsyCallBack<String>() {
        // The success payload s is the new resume's id. Storing it unlocks save2, and hiding
        // createStep1 while showing createStep2 moves the user to the second step.
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast("创建成功,请完善简历.");
            resume_id = s;
            createStep1.setVisibility(View.GONE);
            createStep2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure only delegates to the base callback. The draft and step one stay as they
            // are, so the user can correct fields and press save again.
            super.onFail(toast, type);
        }
    });

    /**
     * 编辑简历
     */
    CreateFullTimeNextPost createFullTimeNextPost = new CreateFullTimeNextPost(new AsyCallBack<String>() {
        // Once the follow-up request succeeds the screen closes. On failure it stays open on step
        // two.
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            finish();

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

}
