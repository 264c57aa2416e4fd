/*
 * Screen that links a phone number to the WeChat id passed in the launching intent. The get-code
 * branch checks the number and requests a code with the "bind" tag; a "402" result hands the phone
 * and WeChat id to RegisterActivity, and any other success starts the code helper. The submit
 * branch posts phone, WeChat id and code, stores the phone, then branches on the returned identity
 * and company check. These branches either save credentials and connect RongIM before opening a
 * navigation screen, or open CompanyStatusActivity. WeChat_id and intent are set in onCreate and
 * read later inside the request callbacks.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.bean.AuthBindBean;
import com.lc.working.common.conn.AuthBindPost;
import com.lc.working.common.conn.GetCodeAsyPost;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.company.activity.CompanyStatusActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.util.AuthCodeHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class AuthBindPhoneActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.phone_num)
    EditText phoneNum;
    @Bind(R.id.code_num)
    EditText codeNum;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.btn_reg)
    Button btnReg;
    @Bind(R.id.reg_step_2)
    LinearLayout regStep2;
    /**
     * Built around the get-code view. It is started after a code is sent and put back through
     * initAuthCode when the send fails.
     */
    AuthCodeHelper authCodeHelper;
    /**
     * Stays empty when the WeChat_id extra is absent, and that empty value is then sent both to
     * RegisterActivity and in the bind request.
     */
    private String WeChat_id = "";
    /**
     * Created only when the WeChat_id extra is present. The 402 branch fills it with phone and
     * WeChat_id before starting RegisterActivity.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_bind);
        ButterKnife.bind(this);
        initTitle(titleView, "绑定手机");
        authCodeHelper = new AuthCodeHelper(this, getCode);
        if (getIntent().hasExtra("WeChat_id")) {
            WeChat_id = getIntent().getStringExtra("WeChat_id");
            intent = new Intent();
        }
    }

    @OnClick({R.id.get_code, R.id.btn_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // An empty field and a number that isPhoneNum rejects get the same prompt, and no
                // request is sent.
                if (getText(phoneNum).equals("") || !isPhoneNum(getText(phoneNum))) {
                    showToast("请输入手机号码");
                } else {
                    new GetCodeAsyPost(getText(phoneNum), "bind", new AsyCallBack<String>() {
                        @Override
                        public void onSuccess(String toast, int type, String result) throws Exception {
                            super.onSuccess(toast, type, result);
                            // "402": continue with registration for this phone number
                            if (result.equals("402")) {
                                showToast(toast);
                                intent.putExtra("phone", getText(phoneNum));
                                intent.putExtra("WeChat_id", WeChat_id);
                                startVerifyActivity(RegisterActivity.class, intent);
                                // Finishing here removes this screen, so going back from
                                // registration does not return to it.
                                finish();

                            } else {
                                showToast("验证码发送成功");
                                authCodeHelper.startAuthCode();
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            // Puts the get-code view back into its initial state through the
                            // helper. The failure toast is left to the base callback.
                            authCodeHelper.initAuthCode();
                        }
                    }).execute(activity);
                }
                break;
            case R.id.btn_reg:
                // Only the code field is checked. The phone number is read from its field again at
                // submit time, so a number edited after requesting a code is the one that gets
                // sent.
                if (getText(codeNum).equals("")) {
                    showToast("请输入验证码");
                } else {
                    new AuthBindPost(getText(phoneNum), WeChat_id, getText(codeNum), new AsyCallBack<AuthBindBean>() {
                        @Override
                        public void onSuccess(String toast, int type, AuthBindBean bean) throws Exception {
                            super.onSuccess(toast, type, bean);
                            showToast("绑定成功");
                            // Saved before the identity branch. Company accounts sent to the
                            // status screen therefore keep the phone number but get no user id or
                            // token.
                            BaseApplication.basePreferences.setPhoneNum(getText(phoneNum));
                            // Identity 1 stores user id, token and type, then connects RongIM to
                            // reach the user navigation. Identity 2 branches on the check value.
                            // Any other identity matches no case, so nothing navigates and this
                            // screen stays open.
                            switch (bean.getData().getIdentity()) {
                                case 1:
                                    BaseApplication.basePreferences.setUserID(String.valueOf(bean.getData().getMember_id()));
                                    BaseApplication.basePreferences.setToken(bean.getData().getToken());
                                    BaseApplication.basePreferences.setUserType(bean.getData().getIdentity());
                                    regRongIM(bean.getData().getToken(), UserNavigationActivity.class);
                                    break;
                                case 2:
                                    BaseApplication.basePreferences.setCompanyCheck(bean.getData().getCheck());
                                    // Check values 1, 2 and 4 open CompanyStatusActivity with that
                                    // value as a string extra (check 2 gives "2") plus member_id,
                                    // and store no token. Only 3 stores credentials and connects
                                    // RongIM for the company navigation, and any other value
                                    // leaves the screen open.
                                    switch (bean.getData().getCheck()) {
                                        case 1:
                                            startVerifyActivity(CompanyStatusActivity.class, new Intent().putExtra("check", "1").putExtra("member_id", String.valueOf(bean.getData().getMember_id())));
                                            finish();
                                            break;
                                        case 2:
                                            startVerifyActivity(CompanyStatusActivity.class, new Intent().putExtra("check", "2").putExtra("member_id", String.valueOf(bean.getData().getMember_id())));
                                            finish();
                                            break;
                                        case 3:
                                            BaseApplication.basePreferences.setUserID(String.valueOf(bean.getData().getMember_id()));
                                            BaseApplication.basePreferences.setToken(bean.getData().getToken());
                                            BaseApplication.basePreferences.setUserType(bean.getData().getIdentity());
                                            regRongIM(bean.getData().getToken(), ComNavigationActivity.class);
                                            break;
                                        case 4:
                                            startVerifyActivity(CompanyStatusActivity.class, new Intent().putExtra("check", "4").putExtra("member_id", String.valueOf(bean.getData().getMember_id())));
                                            finish();
                                            break;
                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            // Shows the server's toast text. The entered phone and code stay in
                            // their fields.
                            showToast(toast);
                        }
                    }).execute(this);
                }
                break;
        }
    }
    /**
     * Navigation waits for the RongIM connection. The target screen is opened and this one
     * finished only in onSuccess, so an incorrect token or a connection error just logs and the
     * user stays here.
     */
    private void regRongIM(String token, Class targetClass) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                Log.e("Rong_ERR", "onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userId) {
                Log.e("Rong_ERR", "onSuccess = " + userId);
                // Opens the target screen without extras, then finishes so it does not stay on the
                // back stack.
                startVerifyActivity(targetClass);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Rong_ERR", " = errCode = " + errorCode.getValue());
            }
        });
    }
}
