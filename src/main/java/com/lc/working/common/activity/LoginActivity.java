/*
 * Runs the login screen. It reads an account string and a password, checks them, and sorts the
 * account into phone, email or plain name before sending it through one shared LoginAsyPost. On
 * success it writes session values to BaseApplication.basePreferences and routes by identity and,
 * for companies, by check status. Accounts that are fully admitted open their home screen only
 * after RongIM connects. The screen also toggles password visibility, opens the register, reset
 * and code-login screens, and sends a WeChat auth request.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.bean.LoginBean;
import com.lc.working.common.conn.LoginAsyPost;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.company.activity.CompanyStatusActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.view.EyesCheck;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.close)
    ImageView close;
    @Bind(R.id.phone_num)
    EditText phoneNum;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.pass_hidden)
    EyesCheck passHidden;
    @Bind(R.id.register)
    TextView register;
    @Bind(R.id.forget_pass)
    TextView forgetPass;
    @Bind(R.id.wx_login)
    LinearLayout wxLogin;
    @Bind(R.id.qq_login)
    LinearLayout qqLogin;
    @Bind(R.id.code_login)
    LinearLayout codeLogin;

    /**
     * This field is replaced on each WXlogin call and is only used inside that call.
     */
    private IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because it looks up views in the inflated layout, and
        // it must precede the next line, which uses passHidden.
        ButterKnife.bind(this);
        passHidden.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean isChecked) {
                // 是否选中，显示密码，否则不显示
                if (isChecked) {
                    // HideReturnsTransformationMethod shows the password as plain text, and
                    // PasswordTransformationMethod masks it with dots.
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod
                            .getInstance();
                    password.setTransformationMethod(method);
                } else {
                    TransformationMethod method = PasswordTransformationMethod
                            .getInstance();
                    password.setTransformationMethod(method);
                }
                // This puts the caret after the last character after the swap, for example at
                // index 8 for an 8-character password.
                password.setSelection(password.length());
            }
        });
    }

    @OnClick({R.id.forget_pass, R.id.close, R.id.pass_hidden, R.id.btn_login, R.id.register,R.id.wx_login,R.id.qq_login,R.id.code_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_pass:
                startVerifyActivity(ForgetPasswordActivity.class);
                break;
            case R.id.close:
                finish();
                break;
            case R.id.pass_hidden:
                passHidden.setCheck(!passHidden.isCheck());
                break;
            case R.id.btn_login:


                String phone = getText(phoneNum);
                String pass = getText(password);

                // An empty account shows the first toast, and a password that is empty or shorter
                // than 6 characters, such as "12345", shows the second; only input that passes
                // both checks is sent.
                if (phone.equals("")) {
                    showToast("请输入手机号/邮箱/用户名");
                } else if (pass.equals("") || pass.length() < 6) {
                    showToast("请输入6-24位密码");
                } else {

                    // Exactly one of phone, email or name is set per attempt; the shared request
                    // object is cleared first so no value from an earlier attempt is sent.
                    loginAsyPost.phone = "";
                    loginAsyPost.email = "";
                    loginAsyPost.name = "";
                    // Phone is tried before email and name, so a string that passes both the phone
                    // and email checks is sent as phone.
                    if (isPhoneNum(phone)) {
                        loginAsyPost.phone = phone;
                    } else if (isEmail(phone)) {
                        loginAsyPost.email = phone;
                    } else {
                        // When stringFilter returns true, the break leaves the switch before
                        // execute, so no request is sent for that name.
                        if (stringFilter(phone)) {
                            showToast("请输入正确的用户名");
                            break;
                        }
                        loginAsyPost.name = phone;
                    }

                    loginAsyPost.password = pass;
                    // The same request object is reused for every attempt, and its result arrives
                    // at the callback declared with the field below.
                    loginAsyPost.execute(this);
                }

                break;
            case R.id.register:
                startVerifyActivity(RegisterActivity.class);
                break;
            case R.id.wx_login:
                WXlogin();
                break;
            case R.id.code_login:
                startVerifyActivity(CodeLoginActivity.class);
                break;
        }
    }

    LoginAsyPost loginAsyPost = new LoginAsyPost("", "", new AsyCallBack<LoginBean>() {
        @Override
        public void onSuccess(String toast, int type, LoginBean loginBean) throws Exception {
            super.onSuccess(toast, type, loginBean);
            showToast("登录成功");
            // This stores whatever loginAsyPost.phone holds, which is "" when the login used an
            // email or a name.
            BaseApplication.basePreferences.setPhoneNum(loginAsyPost.phone);
            // Identity 1 stores id, token and type, then connects to RongIM before opening
            // UserNavigationActivity; identity 2 branches on check status; any other identity does
            // nothing beyond the toast and the phone.
            switch (loginBean.getData().getIdentity()) {
                case 1:
                    // Appending "" turns the member id into a String, so 42 becomes "42".
                    BaseApplication.basePreferences.setUserID(loginBean.getData().getMember_id() + "");
                    BaseApplication.basePreferences.setToken(loginBean.getData().getToken());
                    BaseApplication.basePreferences.setUserType(loginBean.getData().getIdentity());
                    regRongIM(loginBean.getData().getToken(), UserNavigationActivity.class);
                    break;
                case 2:
                    BaseApplication.basePreferences.setCompanyCheck(loginBean.getData().getCheck());
                    // Checks 1, 2 and 4 open CompanyStatusActivity with the check value as a
                    // string extra plus member_id, then finish. Only check 2 also stores the user
                    // id, and only check 3 stores token and type and goes through RongIM. Any
                    // other check value only records the check.
                    switch (loginBean.getData().getCheck()) {
                        case 1:
                            BaseApplication.basePreferences.setCom_Is_pass("");
                            startVerifyActivity(CompanyStatusActivity.class, new Intent().putExtra("check", "1").putExtra("member_id", loginBean.getData().getMember_id() + ""));
                            finish();
                            break;
                        case 2:
                            BaseApplication.basePreferences.setUserID(loginBean.getData().getMember_id() + "");
                            startVerifyActivity(CompanyStatusActivity.class, new Intent().putExtra("check", "2").putExtra("member_id", loginBean.getData().getMember_id() + ""));
                            finish();
                            break;
                        case 3:
                            BaseApplication.basePreferences.setCom_Is_pass("");
                            BaseApplication.basePreferences.setUserID(loginBean.getData().getMember_id() + "");
                            BaseApplication.basePreferences.setToken(loginBean.getData().getToken());
                            BaseApplication.basePreferences.setUserType(loginBean.getData().getIdentity());
                            regRongIM(loginBean.getData().getToken(), ComNavigationActivity.class);
                            break;
                        case 4:
                            BaseApplication.basePreferences.setCom_Is_pass("");
                            startVerifyActivity(CompanyStatusActivity.class, new Intent().putExtra("check", "4").putExtra("member_id", loginBean.getData().getMember_id() + ""));
                            finish();
                            break;
                    }

                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The server's message is shown and the screen stays open with its input unchanged, so
            // the user can retry.
            showToast(toast);
        }
    });

    /**
     * 融云登录
     *
     * @param token 融云token
     */
    private void regRongIM(String token, final Class aClass) {
        // Only onSuccess opens the target screen and finishes; a bad token or an error is just
        // logged, leaving the user on the login screen with the preferences already written.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("Rong_ERR", "onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                Log.e("Rong_ERR", "onSuccess = " + userid);
                startVerifyActivity(aClass);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Rong_ERR", " = errCode = " + errorCode.getValue());
            }
        });
    }
    private void WXlogin(){
        // The API object is created on each call, and this method only sends the request; it
        // neither waits for nor reads a response.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope requests access to the user's profile, and the state string is
        // returned with the response so it can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = "shangbanbei";
        api.sendReq(req);
    }

}
