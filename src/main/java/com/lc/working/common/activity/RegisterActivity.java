/*
 * Runs a two-step registration screen. In step one the user picks the individual or company role;
 * this records the next activity and an identity extra in a shared Intent and reveals step two,
 * which collects phone, SMS code and password. The get-code button requests a code for the phone.
 * The register button validates the fields with check(), confirms the code with the server, and
 * only then starts the chosen activity with the collected extras. Back from step two returns to
 * step one and clears the inputs instead of leaving.
 */
package com.lc.working.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.conn.CheckCodePost;
import com.lc.working.common.conn.GetCodeAsyPost;
import com.lc.working.company.activity.ComPersonalMsgActivity;
import com.lc.working.user.activity.UserPersonalMsgActivity;
import com.lc.working.util.AuthCodeHelper;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.EyesCheck;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.phone_num)
    EditText phoneNum;
    @Bind(R.id.code_num)
    EditText codeNum;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.eyes_check)
    EyesCheck eyesCheck;
    @Bind(R.id.btn_reg)
    Button btnReg;
    @Bind(R.id.protocol_check)
    ChoseCheck protocolCheck;
    @Bind(R.id.protocol_text)
    TextView protocolText;
    @Bind(R.id.user)
    View user;
    @Bind(R.id.company)
    View company;
    @Bind(R.id.reg_step_2)
    LinearLayout regStep2;
    @Bind(R.id.reg_step_1)
    RelativeLayout regStep1;

    /**
     * Shared across clicks: the role buttons put "identity" into it, and a successful code check
     * adds the form values before it is passed on.
     */
    Intent intent;
    /**
     * The next screen for the chosen role. It stays null until user or company is tapped, and the
     * register button does nothing while it is null.
     */
    Class<?> aClass;
    AuthCodeHelper authCodeHelper;
    /**
     * Stays empty unless the screen was opened with a WeChat_id extra, but is forwarded to the
     * next screen either way.
     */
    private String WeChat_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initTitle(titleView, "注册");
        init();
        // View.setOnClickListener marks the view clickable even with a null listener, so step one
        // consumes taps on its own area.
        regStep1.setOnClickListener(null);
    }

    private void init() {
        // The helper is given the get-code view. It is started only after a code request succeeds,
        // reset when one fails, and released in onDestroy.
        authCodeHelper=new AuthCodeHelper(this,getCode);
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        eyesCheck.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean check) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (check) {
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    password.setTransformationMethod(method);
                } else {
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    password.setTransformationMethod(method);
                }
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the text.
                password.setSelection(password.length());
            }
        });
        intent = new Intent();
        // When the screen is opened with a WeChat id, the phone number passed with it is
        // prefilled.
        if(getIntent().hasExtra("WeChat_id")){
            WeChat_id=getIntent().getStringExtra("WeChat_id");
            phoneNum.setText(getIntent().getStringExtra("phone"));
            Log.e("reg111111",WeChat_id);
            Log.e("reg111111",getText(phoneNum));
        }
    }

    @OnClick({R.id.get_code, R.id.btn_reg, R.id.eyes_check, R.id.protocol_check, R.id.protocol_text, R.id.user, R.id.company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // An empty or invalid number only shows a toast, and no request is made.
                if (getText(phoneNum).equals("") || !isPhoneNum(getText(phoneNum))) {
                    showToast("请输入手机号码");
                } else {
                    new GetCodeAsyPost(getText(phoneNum), "reg", new AsyCallBack<String>() {
                        @Override
                        public void onSuccess(String toast, int type, String s) throws Exception {
                            super.onSuccess(toast, type, s);
                            showToast("验证码发送成功");
                            authCodeHelper.startAuthCode();
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            showToast(toast);
                            authCodeHelper.initAuthCode();
                        }
                    }).execute(activity);
                }
                break;
            case R.id.btn_reg:
                // With no role chosen there is no target activity, so the tap is silently ignored.
                if (aClass != null) {
                    String s = check();
                    if (s.equals("")) {
                        // The local checks have passed. The server must accept the code before the
                        // form values are copied into the intent and the next activity starts; a
                        // failed check only shows the server's message.
                        new CheckCodePost(getText(phoneNum), "reg", getText(codeNum), new AsyCallBack<String>() {
                            @Override
                            public void onSuccess(String toast, int type, String s) throws Exception {
                                super.onSuccess(toast, type, s);
                                intent.putExtra("phone", getText(phoneNum));
                                intent.putExtra("code", getText(codeNum));
                                intent.putExtra("password", getText(password));
                                intent.putExtra("WeChat_id",WeChat_id);
                                startVerifyActivity(aClass, intent);
                            }

                            @Override
                            public void onFail(String toast, int type) throws Exception {
                                super.onFail(toast, type);
                                showToast(toast);
                            }
                        }).execute(this);
                    } else {
                        showToast(s);
                    }
                }
                break;
            case R.id.eyes_check:
                eyesCheck.setCheck(!eyesCheck.isCheck());
                break;
            case R.id.protocol_check:
                protocolCheck.setCheck(!protocolCheck.isCheck());
                break;
            case R.id.protocol_text:
                // Opens the agreement page in WebViewActivity, passing a title and path "3" as
                // extras.
                startVerifyActivity(WebViewActivity.class, new Intent().putExtra("title", "用户协议").putExtra("path", "3"));
                break;
            case R.id.user:
                // Tapping a role overwrites any earlier choice and identity. Step two is shown
                // only if it is still hidden.
                aClass = UserPersonalMsgActivity.class;
                intent.putExtra("identity", "1");
                if (regStep2.getVisibility() == View.GONE) {
                    regStep2.setVisibility(View.VISIBLE);
                    regStep1.setVisibility(View.GONE);
                }
                break;
            case R.id.company:
                aClass = ComPersonalMsgActivity.class;
                intent.putExtra("identity", "2");
                if (regStep2.getVisibility() == View.GONE) {
                    regStep2.setVisibility(View.VISIBLE);
                    regStep1.setVisibility(View.GONE);
                }
                break;
        }
    }

    // Returns the message of the first failing check, or "" when all pass
    private String check() {
        // The cases have no break, so on i = 1 every check runs in order and the first failure
        // returns; later passes repeat subsets and cannot change the result. Example: a phone that
        // passes isPhoneNum with code "12345" clears cases 1 and 2, then fails case 3 because its
        // length is 5 < 6, returning "请输入验证码".
        for (int i = 1; i < 6; i++) {
            switch (i) {
                case 1:
                    if (getText(phoneNum).equals("")) {
                        return "请输入手机号码";
                    }
                case 2:
                    if (!isPhoneNum(getText(phoneNum))) {
                        return "请输入正确的手机号码";
                    }
                case 3:
                    // The code needs at least six characters; no upper limit is checked.
                    if (getText(codeNum).equals("") || getText(codeNum).length() < 6) {
                        return "请输入验证码";
                    }
                case 4:
                    // Passwords shorter than six characters fail here.
                    if (getText(password).equals("") || getText(password).length() < 6) {
                        return "请输入6-24位密码";
                    }
                case 5:
                    if (!protocolCheck.isCheck()) {
                        return "请同意用户操作协议";
                    }
            }
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first, using step two's window token, in either branch.
        RegisterActivity.hideKeyboard(regStep2);
        // From step two, back returns to step one and empties the three inputs. aClass and the
        // identity extra remain until the next role tap overwrites them.
        if (regStep2.getVisibility() == View.VISIBLE) {
            regStep2.setVisibility(View.GONE);
            regStep1.setVisibility(View.VISIBLE);
            phoneNum.setText("");
            codeNum.setText("");
            password.setText("");
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Any view attached to the window works, since only its context and window token are used. A
     * null service skips hiding.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before init created the helper.
        if(authCodeHelper!=null){
            authCodeHelper.onDestory();
        }
        super.onDestroy();
    }
}
