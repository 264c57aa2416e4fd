/*
 * Logs a user in with a phone number and a one-time SMS code. The get-code tap checks the number,
 * requests a code and, on success, starts the countdown held by AuthCodeHelper. The submit tap
 * sends the phone and code for checking and, once they are accepted, fills the shared loginAsyPost
 * with the phone and the dynamic flag and runs it. The login callback saves the returned member
 * data in BaseApplication preferences. It then either opens a company status screen or connects to
 * RongIM, whose success opens a navigation screen and closes both this screen and LoginActivity.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.bean.LoginBean;
import com.lc.working.common.conn.CheckCodePost;
import com.lc.working.common.conn.GetCodeAsyPost;
import com.lc.working.common.conn.LoginAsyPost;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.company.activity.CompanyStatusActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.util.AuthCodeHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class CodeLoginActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.phone_num)
    EditText phoneNum;
    @Bind(R.id.code_num)
    EditText codeNum;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.btn_bind)
    Button btnBind;
    /**
     * Created in onCreate after binding, because it is handed the bound getCode view and drives
     * that view's countdown state.
     */
    AuthCodeHelper authCodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_login);
        // Must run before initTitle and the AuthCodeHelper constructor, since both use fields that
        // ButterKnife.bind fills from the layout.
        ButterKnife.bind(this);
        initTitle(titleView,"验证码登录");
        authCodeHelper=new AuthCodeHelper(this,getCode);
    }

    @OnClick({R.id.get_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // An empty field and a number rejected by isPhoneNum both show the same prompt and
                // send no request.
                if (getText(phoneNum).equals("") || !isPhoneNum(getText(phoneNum))) {
                    showToast("请输入手机号码");
                    return;
                }

                // The same "dynamic" type string is also passed to CheckCodePost below.
                new GetCodeAsyPost(getText(phoneNum), "dynamic", new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        showToast("验证码发送成功");
                        authCodeHelper.startAuthCode();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        // On failure the helper is reset with initAuthCode instead of being
                        // started.
                        authCodeHelper.initAuthCode();
                    }
                }).execute(activity);
                break;
            case R.id.btn_bind:
                // Only emptiness is tested here; the phone format is not rechecked.
                if (getText(phoneNum).equals("")) {
                    showToast("请输入手机号码");
                    return;
                }
                if (getText(codeNum).equals("")) {
                    showToast("请输入验证码");
                    return;
                }
                new CheckCodePost(getText(phoneNum), "dynamic", getText(codeNum), new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        // The login runs only after the code check succeeds. The shared
                        // loginAsyPost, built with empty values, gets the current phone and
                        // dynamic "1" just before it executes. Each successful check overwrites
                        // both fields, so the phone stored on login is the one typed at check
                        // time.
                        loginAsyPost.phone = getText(phoneNum);
                        loginAsyPost.dynamic = "1";
                        loginAsyPost.execute(this);
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        showToast(toast);
                    }
                }).execute(this);
                break;
        }
    }
    /**
     * Built as a field when the activity is constructed, with empty strings. Its phone field is
     * read back in onSuccess to store the number.
     */
    LoginAsyPost loginAsyPost=new LoginAsyPost("", "", new AsyCallBack<LoginBean>() {
        @Override
        public void onSuccess(String toast, int type, LoginBean loginBean) throws Exception {
            super.onSuccess(toast, type, loginBean);
            showToast("登录成功");
            BaseApplication.basePreferences.setPhoneNum(loginAsyPost.phone);
            // Identity 1 stores the id, token and type, then goes to user navigation through
            // RongIM, and identity 2 branches on the check value. Any other identity only shows
            // the toast and stores the phone.
            switch (loginBean.getData().getIdentity()) {
                case 1:
                    BaseApplication.basePreferences.setUserID(String.valueOf(loginBean.getData().getMember_id()));
                    BaseApplication.basePreferences.setToken(loginBean.getData().getToken());
                    BaseApplication.basePreferences.setUserType(loginBean.getData().getIdentity());
                    regRongIM(loginBean.getData().getToken(), UserNavigationActivity.class);
                    break;
                case 2:
                    BaseApplication.basePreferences.setCompanyCheck(loginBean.getData().getCheck());
                    // Checks 1 and 4 open CompanyStatusActivity with that check value and the
                    // member id, then finish without saving the token, and check 2 also saves the
                    // member id. Only check 3 saves the token and type and connects to RongIM. Any
                    // other value leaves this screen open.
                    switch (loginBean.getData().getCheck()) {
                        case 1://待审核
                            BaseApplication.basePreferences.setCom_Is_pass("");
                            startVerifyActivity(CompanyStatusActivity.class, new Intent().
                                    putExtra("check", "1").
                                    putExtra("member_id", String.valueOf(loginBean.getData().getMember_id())));
                            finish();
                            break;
                        case 2://未通过审核
                            BaseApplication.basePreferences.setUserID(String.valueOf(loginBean.getData().getMember_id()));
                            startVerifyActivity(CompanyStatusActivity.class, new Intent().
                                    putExtra("check", "2").putExtra("member_id", String.valueOf(loginBean.getData().getMember_id())));
                            finish();
                            break;
                        case 3://已通过审核
                            BaseApplication.basePreferences.setCom_Is_pass("");
                            BaseApplication.basePreferences.setUserID(String.valueOf(loginBean.getData().getMember_id()));

                            BaseApplication.basePreferences.setToken(loginBean.getData().getToken());
                            BaseApplication.basePreferences.setUserType(loginBean.getData().getIdentity());
                            regRongIM(loginBean.getData().getToken(), ComNavigationActivity.class);
                            break;
                        case 4:
                            BaseApplication.basePreferences.setCom_Is_pass("");
                            startVerifyActivity(CompanyStatusActivity.class, new Intent().
                                    putExtra("check", "4").putExtra("member_id", String.valueOf(loginBean.getData().getMember_id())));
                            finish();
                            break;
                    }
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });
    /**
     * Connects to RongIM with the login token and, only on success, opens aClass and closes both
     * login screens. Token or connection errors are only logged, leaving the user here with
     * preferences already written.
     */
    private void regRongIM(String token, final Class aClass) {
        /**
         * 建立与融云服务器的连接
         */
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            /**
             * Token 错误
             */
            @Override
            public void onTokenIncorrect() {
                Log.e("Rong_ERR", "onTokenIncorrect");
            }

            /**
             * 连接融云成功
             * @param userid 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userid) {
                Log.e("Rong_ERR", "onSuccess = " + userid);
                startVerifyActivity(aClass);
                // Finishing LoginActivity as well as this activity means Back from the navigation
                // screen cannot return to either login screen.
                BaseApplication.INSTANCE.finishActivity(LoginActivity.class);
                finish();
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Rong_ERR", " = errCode = " + errorCode.getValue());
            }
        });
    }
}
