/*
 * Single-field edit screen whose "type" extra sets the field's length limit, input kind, title,
 * hint and optional starting text. The right title item runs setRes. It rejects empty input with a
 * prompt for that type and checks the format for the ID, phone, email and username types. On
 * success it returns the text under "str" with result code 99, hides the soft keyboard and
 * finishes. The clean icon empties the field.
 */
package com.lc.working.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.util.IDCard;
import com.lc.working.util.StringUtil;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.util.UtilToast;

import java.text.ParseException;

public class EditActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.edit_text)
    EditText editText;
    @Bind(R.id.clean)
    ImageView clean;

    /**
     * Set once in onCreate from the "type" extra and read again in setRes, so both setup and
     * validation branch on the same value. It stays "" when the extra is missing, and then no case
     * in either switch matches.
     */
    String type = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden only when the input manager is active and a focused view with a
        // window token exists; otherwise hideSoftInputFromWindow is skipped, since it needs a
        // token. The same guarded block is repeated before each finish in setRes.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; before it, titleView and editText are null.
        ButterKnife.bind(this);
        initTitle(titleView, "", "保存");
        // The left item goes through onBackPressed, so it also hides the keyboard. The right item
        // is the only path to setRes and the returned result.
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {
                setRes();
            }
        });
        Intent intent = getIntent();
        // With no "type" extra the field keeps its layout defaults, and even setMaxLines below is
        // skipped.
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
            switch (type) {
                case "res_name":
                    // setFilters replaces the whole filter array, so each case's limit is the only
                    // filter. For res_name at most 20 characters are kept.
                    editText.setFilters(StringUtil.getLengthFilter(20));
                    titleView.setTitle("简历名称");
                    editText.setHint("请输入简历名称");
                    // Only res_name, user_name, user_user_name, phone and email read the "text"
                    // extra and move the cursor to its end. The later cases read "context" instead
                    // and leave the cursor where setText puts it.
                    if (intent.hasExtra("text")) {
                        editText.setText(intent.getStringExtra("text"));
                        // The cursor goes to the end of the prefilled text. The length comes from
                        // the field, after the filter limit just set has been applied.
                        editText.setSelection(editText.getText().length());
                    }
                    break;
                case "user_name":
                    editText.setFilters(StringUtil.getLengthFilter(10));
                    titleView.setTitle("姓名");
                    editText.setHint("请输入姓名");
                    if (intent.hasExtra("text")) {
                        editText.setText(intent.getStringExtra("text"));
                        editText.setSelection(editText.getText().length());
                    }
                    break;
                case "user_user_name":
                    editText.setFilters(StringUtil.getLengthFilter(10));
                    titleView.setTitle("用户名");
                    editText.setHint("请输入用户名");
                    if (intent.hasExtra("text")) {
                        editText.setText(intent.getStringExtra("text"));
                        editText.setSelection(editText.getText().length());
                    }
                    break;
                case "phone":
                    editText.setFilters(StringUtil.getLengthFilter(11));
                    // TYPE_CLASS_NUMBER brings up a numeric keyboard, and together with the
                    // 11-character filter it bounds a phone number to 11 digits.
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    titleView.setTitle("手机号");
                    editText.setHint("请输入手机号");
                    if (intent.hasExtra("text")) {
                        editText.setText(intent.getStringExtra("text"));
                        editText.setSelection(editText.getText().length());
                    }
                    break;
                case "email":
                    editText.setFilters(StringUtil.getLengthFilter(20));
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    titleView.setTitle("邮箱");
                    editText.setHint("请输入邮箱");
                    if (intent.hasExtra("text")) {
                        editText.setText(intent.getStringExtra("text"));
                        editText.setSelection(editText.getText().length());
                    }
                    break;
                // com, pro, school, com_add, company_jobs, person_name and hope_salary read no
                // starting text at all, so the field always opens empty for them.
                case "com":
                    editText.setFilters(StringUtil.getLengthFilter(20));
                    titleView.setTitle("公司名称");
                    editText.setHint("请输入公司名称");
                    break;
                case "pro":
                    editText.setFilters(StringUtil.getLengthFilter(20));
                    titleView.setTitle("项目名称");
                    editText.setHint("请输入项目名称");
                    break;
                case "school":
                    editText.setFilters(StringUtil.getLengthFilter(20));
                    titleView.setTitle("学校名称");
                    editText.setHint("请输入学校名称");
                    break;
                case "interview_address":
                    editText.setFilters(StringUtil.getLengthFilter(20));
                    titleView.setTitle("面试地点");
                    editText.setHint("请输入面试地点");
                    // If the caller sent no "context" extra, getStringExtra returns null here.
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "contacts":
                    editText.setFilters(StringUtil.getLengthFilter(10));
                    titleView.setTitle("联系人");
                    editText.setHint("请输入联系人");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "contactnumber":
                    editText.setFilters(StringUtil.getLengthFilter(11));
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    titleView.setTitle("联系电话");
                    editText.setHint("请输入联系电话");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "change_people":
                    // Six characters with a numeric keyboard, so the largest head count that fits
                    // is 999999.
                    editText.setFilters(StringUtil.getLengthFilter(6));
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    titleView.setTitle("招聘人数");
                    editText.setHint("请输入招聘人数");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "change_price":
                    editText.setFilters(StringUtil.getLengthFilter(8));
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    titleView.setTitle("日工资");
                    editText.setHint("请输入日工资");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "com_add":
                    editText.setFilters(StringUtil.getLengthFilter(30));
                    titleView.setTitle("公司地址");
                    editText.setHint("请输入公司地址");
                    break;
                case "company_name":
                    editText.setFilters(StringUtil.getLengthFilter(20));
                    titleView.setTitle("公司名称");
                    editText.setHint("请输入公司名称");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "company_jobs":
                    editText.setFilters(StringUtil.getLengthFilter(15));
                    titleView.setTitle("公司职位");
                    editText.setHint("请输入公司职位");
                    break;
                case "change_time":
                    // Three numeric characters allow durations up to 999.
                    editText.setFilters(StringUtil.getLengthFilter(3));
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    titleView.setTitle("兼职时长");
                    editText.setHint("请输入兼职时长");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "change_credit":
                    editText.setFilters(StringUtil.getLengthFilter(3));
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    titleView.setTitle("信用金");
                    editText.setHint("请输入信用金");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "company_code":
                    editText.setFilters(StringUtil.getLengthFilter(25));
                    titleView.setTitle("注册号码");
                    editText.setHint("请输入注册号");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "person_name":
                    editText.setFilters(StringUtil.getLengthFilter(6));
                    titleView.setTitle("法人姓名");
                    editText.setHint("请输入法人姓名");
                    break;
                case "person_code":
                    // Eighteen characters fits an 18-character ID number, and
                    // IDCard.IDCardValidate checks it in setRes.
                    editText.setFilters(StringUtil.getLengthFilter(18));
                    // ID card numbers: digits plus a trailing 'X' check character
                    editText.setKeyListener(new NumberKeyListener() {
                        @Override
                        public int getInputType() {
                            // The text input class asks for a keyboard with letters, in capitals.
                            // The accepted characters below still limit what can be typed.
                            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                        }

                        @Override
                        protected char[] getAcceptedChars() {
                            // Only these eleven characters are accepted, so a lowercase 'x' or any
                            // other letter is dropped while typing. An ID ending in 'X' must be
                            // typed in capitals, which the input type above asks for.
                            char[] numbers = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X'};
                            return numbers;
                        }
                    });
                    titleView.setTitle("法人身份证号");
                    editText.setHint("请输入法人身份证号");
                    editText.setText(intent.getStringExtra("context"));
                    break;
                case "hope_salary":
                    editText.setFilters(StringUtil.getLengthFilter(8));
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    titleView.setTitle("期望薪金");
                    editText.setHint("请输入期望薪金(单位 元)");
                    break;
            }
            // Runs for every type once the "type" extra exists, including a type that matched no
            // case.
            editText.setMaxLines(1);
        }
    }

    /**
     * Called from the right title item. It never returns a value; it either shows a toast and
     * leaves the screen open, or sets result 99 and finishes.
     */
    private void setRes() {
        // Empty input is caught here before any format check, so the validators below never see an
        // empty string.
        if (getText(editText).equals("")) {
            String s = "";
            // The prompt is picked by type. A type with no case here, for example "" when the
            // extra was missing, leaves s empty and that empty string is shown.
            switch (type) {
                case "res_name":
                    s = "请输入简历名称";
                    break;
                case "user_name":
                    s = "请输入姓名";
                    break;
                case "user_user_name":
                    s = "请输入用户名";
                    break;
                case "phone":
                    s = "请输入手机号";
                    break;
                case "email":
                    s = "请输入邮箱";
                    break;
                case "com":
                    s = "请输入公司名称";
                    break;
                case "pro":
                    s = "请输入项目名称";
                    break;
                case "school":
                    s = "请输入学校名称";
                    break;
                case "interview_address":
                    s = "请输入面试地点";
                    break;
                case "contacts":
                    s = "请输入姓名";
                    break;
                case "interview_contactnumber":
                    s = "请输入手机号";
                    break;
                case "com_add":
                    s = "请输入公司地址";
                    break;
                case "company_name":
                    s = "请输入公司名称";
                    break;
                case "company_jobs":
                    s = "请输入公司职位";
                    break;
                case "change_people":
                    s = "请输入招聘人数";
                    break;
                case "change_price":
                    s = "请输入日工资";
                    break;
                case "change_time":
                    s = "请输入兼职时长";
                    break;
                case "change_credit":
                    s = "请输入信用金";
                    break;
                case "company_code":
                    s = "请输入注册号";
                    break;
                case "person_name":
                    s = "请输入法人姓名";
                    break;
                case "person_code":
                    s = "请输入法人身份证号";
                    break;
                case "hope_salary":
                    s = "请输入期望薪金";
                    break;
                case "contactnumber":
                    s = "请输入联系电话";
                    break;
            }
            UtilToast.show(s);
        } else {
            // The non-empty text goes through one check by type: ID card for person_code, phone
            // for phone and contactnumber, email for email, and a character filter for
            // user_user_name. All other types are accepted as typed.
            if (type.equals("person_code")) {
                // IDCard.IDCardValidate can throw ParseException. That case only prints the stack
                // trace: no toast, no result, and the screen stays open.
                try {
                    if (IDCard.IDCardValidate(editText.getText().toString())) {
                        // The caller reads the entered text from the "str" extra; 99 is the only
                        // result code this screen sets.
                        setResult(99, new Intent().putExtra("str", getText(editText)));
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        // The keyboard is hidden before finish, while the focused view and its
                        // window token are still there to check.
                        finish();
                    } else {
                        UtilToast.show("请输入正确的身份证号码");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (type.equals("phone") || type.equals("contactnumber")) {
                // A failed check shows a toast and returns without setting a result, so the user
                // can correct the text and save again.
                if (!isPhoneNum(getText(editText))) {
                    showToast("请输入正确的手机号码");
                } else {
                    setResult(99, new Intent().putExtra("str", getText(editText)));
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    finish();
                }
            } else {

                // Only the email type is format-checked in this branch; every other type falls
                // into the else below.
                if (type.equals("email")) {
                    if (!isEmail(getText(editText))) {
                        showToast("请输入正确的邮箱格式");
                    } else {
                        setResult(99, new Intent().putExtra("str", getText(editText)));
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        finish();
                    }
                } else {

                    // stringFilter returning true marks the username as invalid. Other types never
                    // call it and go straight to the success path.
                    if (type.equals("user_user_name") &&stringFilter(getText(editText))) {
                        showToast("请输入正确的用户名");
                    } else {
                        setResult(99, new Intent().putExtra("str", getText(editText)));
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        finish();
                    }

                }

            }
        }
    }

    /**
     * Wired through the binder's debounced click listener on the clean icon.
     */
    @OnClick(R.id.clean)
    public void onViewClicked() {
        // Clears the text only; type, filters and input type stay as onCreate set them.
        editText.setText("");
    }
}
