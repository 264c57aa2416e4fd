/*
 * Collects a part-time resume in a form and submits it. Each tapped row opens an editor screen, a
 * picker or a sex dialog, and the result goes both to the row's TextView and to a field of one
 * shared CreatePartTimePost request. On create, the member profile is fetched and fills in name,
 * sex, birthday, phone and email the same way. Editor results come back through onActivityResult,
 * matched by request code. Picker results come back through selectListener, matched by a type
 * string that has to equal the one passed to showPickerView. Save runs the request's check and
 * submits only when the check returns an empty message.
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
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.PositionNameActivity;
import com.lc.working.common.bean.MemberInfoBean;
import com.lc.working.common.conn.MemberInfoPost;
import com.lc.working.common.dialog.ChooseSexDialog;
import com.lc.working.user.conn.CreatePartTimePost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * The bound fields are package-private because the view binder writes them directly.
 */
public class CreatePartTimeActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.resume_name)
    LinearLayout resumeName;
    @Bind(R.id.resume_name_text)
    TextView resumeNameText;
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
    @Bind(R.id.salary_pay_text)
    TextView salaryPayText;

    @Bind(R.id.salary_pay)
    LinearLayout salaryPay;
    @Bind(R.id.working_status_text)
    TextView workingStatusText;
    @Bind(R.id.working_status)
    LinearLayout workingStatus;
    @Bind(R.id.scope_text)
    TextView scopeText;
    @Bind(R.id.scope)
    LinearLayout scope;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.create_step_1)
    LinearLayout createStep1;

    /**
     * Created in onCreate after binding, and onViewClicked relies on it being set. It reports
     * every selection to selectListener.
     */
    PickerViewHelper pickerViewHelper;

    /**
     * One request object lasts for the screen's lifetime. Every handler writes into its public
     * fields, so it holds the form's data as well as making the submit call. On success it shows a
     * toast and closes the screen. On failure it shows the toast text passed to onFail and keeps
     * the form as filled.
     */
    CreatePartTimePost createPartTimePost = new CreatePartTimePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String str) throws Exception {
            super.onSuccess(toast, type, str);
            showToast("创建成功");
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_create_parttime);
        // Binding has to follow setContentView so the required ids exist in the inflated layout.
        ButterKnife.bind(this);
        initTitle(titleView, "兼职简历");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                // The left title item goes through onBackPressed, so it asks for confirmation just
                // like the back key.
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {
            }
        });
        // selectListener is a field initializer, so it is already set here even though it is
        // declared further down.
        pickerViewHelper = new PickerViewHelper(activity, selectListener);

        // The profile fetch for the current user finishes asynchronously. If the user edits one of
        // these rows before it returns, that edit is overwritten. No failure handler is
        // overridden, so on failure these rows keep whatever they showed before.
        new MemberInfoPost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<MemberInfoBean>() {

            @Override
            public void onSuccess(String toast, int type, MemberInfoBean memberInfoBean) throws Exception {
                super.onSuccess(toast, type, memberInfoBean);
                userNameText.setText(memberInfoBean.getData().getName());
                createPartTimePost.name = memberInfoBean.getData().getName();
                // A sex code of 1 shows 男 and any other code shows 女. The raw number goes into the
                // request as a string, so 2 becomes "2", the same codes the sex dialog writes.
                sexText.setText(memberInfoBean.getData().getSex() == 1 ? "男" : "女");
                createPartTimePost.sex = memberInfoBean.getData().getSex() + "";
                birthdayText.setText(memberInfoBean.getData().getBirthday());
                createPartTimePost.birthday = memberInfoBean.getData().getBirthday();
                phoneNumText.setText(memberInfoBean.getData().getPhone());
                createPartTimePost.phone = memberInfoBean.getData().getPhone();
                emailText.setText(memberInfoBean.getData().getEmail());
                createPartTimePost.email = memberInfoBean.getData().getEmail();
            }
        }).execute(CreatePartTimeActivity.this);
    }


    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            // type is the key passed to showPickerView. An unlisted type changes nothing, and
            // "income" is matched but does nothing.
            switch (type) {
                case "birthday":
                    birthdayText.setText(select01);
                    createPartTimePost.birthday = select01;
                    break;
                case "working_years":
                    workingYearsText.setText(select01);
                    createPartTimePost.work_time = select01;
                    break;
                case "hope_address":
                    // Both parts of the address are kept three ways: picks X and Y give the
                    // display text "X,Y", address "X|Y", city X and area Y.
                    hopeAddressText.setText(select01 + "," + select02);
                    createPartTimePost.address = select01 + "|" + select02;
                    createPartTimePost.city = select01;
                    createPartTimePost.area = select02;
                    break;
                case "education":
                    educationText.setText(select01);
                    // The label shows select01 while the request stores select02, so the picker's
                    // second value is what gets sent for education.
                    createPartTimePost.education = select02;
                    break;
                case "income":
                    break;
                case "working_status":
                    workingStatusText.setText(select01);
                    createPartTimePost.work_status = select01;
                    break;
                case "scope":
                    scopeText.setText(select01);
                    createPartTimePost.scope = select01;
                    break;
                case "salary_pay":
                    salaryPayText.setText(select01);
                    createPartTimePost.period = select01;
                    break;
            }
        }
    };

    @OnClick({R.id.phone_num, R.id.birthday_layout, R.id.user_name, R.id.resume_name, R.id.user_sex, R.id.working_years, R.id.hope_address, R.id.education, R.id.email, R.id.hope_job, R.id.business_type, R.id.hope_salary, R.id.working_status, R.id.scope, R.id.salary_pay})
    public void onViewClicked(View view) {
        // Editor screens start with distinct request codes: 100 resume name, 200 name, 300 phone,
        // 400 email, 500 salary, 600 industry, 700 position. onActivityResult maps each code back
        // to its row. Pickers and the sex dialog write their results in place.
        switch (view.getId()) {
            case R.id.phone_num:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("type", "phone"), 300);
                break;
            case R.id.birthday_layout:
                pickerViewHelper.showPickerView("birthday");
                break;
            case R.id.user_name:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("type", "user_name"), 200);
                break;
            case R.id.resume_name:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("type", "res_name"), 100);
                break;
            case R.id.user_sex:
                // The dialog writes "1" or "2" together with the label and closes itself; leaving
                // it any other way changes nothing.
                new ChooseSexDialog(CreatePartTimeActivity.this) {
                    @Override
                    public void setMan() {
                        sexText.setText("男");
                        createPartTimePost.sex = "1";
                        dismiss();
                    }

                    @Override
                    public void setWoman() {
                        sexText.setText("女");
                        createPartTimePost.sex = "2";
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
            case R.id.email:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("type", "email"), 400);
                break;
            case R.id.hope_job:
                startActivityForResult(new Intent(activity, PositionNameActivity.class), 700);
                break;
            case R.id.business_type:
                // The current industry text is passed along to the chooser. Its result comes back
                // under the extra "text", not "str".
                startActivityForResult(new Intent(activity, ChooseBusiness02Activity.class).putExtra("industry", businessTypeText.getText().toString()), 600);
                break;
            case R.id.hope_salary:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("type", "hope_salary"), 500);
                break;
            case R.id.working_status:
                pickerViewHelper.showPickerView("working_status");
                break;
            case R.id.scope:
                pickerViewHelper.showPickerView("scope");
                break;
            case R.id.salary_pay:
                pickerViewHelper.showPickerView("salary_pay");
                break;
        }
    }

    @OnClick(R.id.save)
    public void onSaveClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                // check returns an empty string when the form passes, and otherwise the message to
                // show.
                String toast = createPartTimePost.check();
                if (toast.equals("")) {
                    // member_id and path are set only on the passing path, right before execute,
                    // so a rejected save leaves them untouched.
                    createPartTimePost.member_id = getUID();
                    createPartTimePost.path = "1";
                    createPartTimePost.execute(activity);
                } else {
                    showToast(toast);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // "str" is read for every code, but the industry case ignores it and reads "text"
            // instead.
            String myStr = data.getStringExtra("str");
            switch (requestCode) {
                case 100:
                    resumeNameText.setText(myStr);
                    createPartTimePost.title = myStr;
                    break;
                case 200:
                    userNameText.setText(myStr);
                    createPartTimePost.name = myStr;
                    break;
                case 300:
                    phoneNumText.setText(myStr);
                    createPartTimePost.phone = myStr;
                    break;
                case 400:
                    emailText.setText(myStr);
                    createPartTimePost.email = myStr;
                    break;
                case 500:
                    // The salary is shown with 元 appended while sort_money keeps the bare input,
                    // so 3000 displays as 3000元 and is sent as 3000.
                    hopeSalaryText.setText(myStr + "元");
                    createPartTimePost.sort_money = myStr;
                    break;
                case 600:
                    businessTypeText.setText(data.getStringExtra("text"));
                    createPartTimePost.industry = data.getStringExtra("text");
                    break;
                case 700:
                    hopeJobText.setText(myStr);
                    createPartTimePost.position = myStr;
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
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
    }
}
