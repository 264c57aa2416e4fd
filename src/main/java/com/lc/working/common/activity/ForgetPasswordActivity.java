/*
 * Runs a two-page password reset: page one takes a phone number and a verification code, and page
 * two takes the new password twice. Taps on all three buttons reach onViewClicked, which checks
 * the inputs and sends one of three async posts. A successful code check swaps page one for page
 * two, and a successful reset closes the screen. The current page is read from forgetStep2's
 * visibility, and onBackPressed uses the same test to step back to page one before leaving. The
 * phone and code fields keep their text across pages because the final request reads them again.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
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
import com.lc.working.common.conn.CheckCodePost;
import com.lc.working.common.conn.ForgetPassPost;
import com.lc.working.common.conn.GetCodeAsyPost;
import com.lc.working.util.AuthCodeHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ForgetPasswordActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.phone_num)
    EditText phoneNum;//手机号
    @Bind(R.id.code_num)
    EditText codeNum;//验证码
    @Bind(R.id.get_code)
    TextView getCode;//获取验证码
    @Bind(R.id.btn_next_step)
    Button btnNextStep;//下一步
    @Bind(R.id.forget_step_1)
    LinearLayout forgetStep1;//第一页
    @Bind(R.id.password_1)
    EditText password1;//密码
    @Bind(R.id.password_2)
    EditText password2;//确认密码
    @Bind(R.id.btn_confirm)
    Button btnConfirm;//确定
    @Bind(R.id.forget_step_2)
    LinearLayout forgetStep2;//第二页

    /**
     * Drives the get-code label; it is built in onCreate and released in onDestroy.
     */
    AuthCodeHelper authCodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        initTitle(titleView, "忘记密码");
        authCodeHelper = new AuthCodeHelper(this, getCode);
        // The left title item goes through onBackPressed, so it follows the same page-aware back
        // logic as the system back key.
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
    }

    @OnClick({R.id.get_code, R.id.btn_next_step, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // An empty field fails the first test before isPhoneNum is consulted; any text
                // that isPhoneNum rejects gets the same prompt.
                if (getText(phoneNum).equals("") || !isPhoneNum(getText(phoneNum))) {
                    showToast("请输入手机号码");
                    break;
                } else {
                    // The same "seek" argument is sent here and in the CheckCodePost below.
                    new GetCodeAsyPost(getText(phoneNum), "seek", new AsyCallBack<String>() {
                        @Override
                        public void onSuccess(String toast, int type, String s) throws Exception {
                            super.onSuccess(toast, type, s);
                            showToast("验证码已发送");
                            // startAuthCode runs only after the send succeeds; on failure
                            // initAuthCode is called instead.
                            authCodeHelper.startAuthCode();
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            showToast(toast);
                            authCodeHelper.initAuthCode();
                        }
                    }).execute(activity);
                    break;
                }
            case R.id.btn_next_step:
                // Only emptiness is checked here, unlike the get-code branch, which also tests the
                // format with isPhoneNum.
                if (getText(phoneNum).equals("")) {
                    showToast("请输入手机号");
                    break;
                } else if (getText(codeNum).equals("")) {
                    showToast("请输入验证码");
                    break;
                } else {
                    new CheckCodePost(getText(phoneNum), "seek", getText(codeNum), new AsyCallBack<String>() {
                        @Override
                        public void onSuccess(String toast, int type, String s) throws Exception {
                            super.onSuccess(toast, type, s);
                            // The visibility test makes a repeated success while page two is
                            // already showing do nothing.
                            if (forgetStep2.getVisibility() == View.GONE) {
                                forgetStep2.setVisibility(View.VISIBLE);
                                forgetStep1.setVisibility(View.GONE);
                                titleView.setTitle("重置密码");
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            showToast(toast);
                        }
                    }).execute(this);
                }
                break;
            case R.id.btn_confirm:
                // The checks run in order (empty password, empty confirmation, then mismatch), so
                // only the first failing rule is shown; for example "abc" and "abd" pass both
                // empty checks and stop at the mismatch.
                if (getText(password1).equals("")) {
                    showToast("请输入密码");
                    break;
                } else if (getText(password2).equals("")) {
                    showToast("请确认密码");
                    break;
                } else if (!getText(password1).equals(getText(password2))) {
                    showToast("两次密码不一致,请重新输入");
                    break;
                } else {
                    // Phone and code are read from the page-one fields, which stay filled while
                    // page two is shown; password2 is sent, and it equals password1 by this point.
                    new ForgetPassPost(getText(phoneNum), getText(password2), getText(codeNum), new AsyCallBack<String>() {
                        @Override
                        public void onSuccess(String toast, int type, String s) throws Exception {
                            super.onSuccess(toast, type, s);
                            // Shows the result's data string s, not the toast argument, before the
                            // screen closes.
                            showToast(s);
                            finish();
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
    }

    @Override
    public void onBackPressed() {
        // forgetStep2's visibility stands for the current page: GONE means page one, so the
        // activity closes, and VISIBLE means page two, so it returns to page one; INVISIBLE
        // matches neither case and the key does nothing.
        switch (forgetStep2.getVisibility()) {
            case View.GONE:
                super.onBackPressed();
                break;
            case View.VISIBLE:
                forgetStep2.setVisibility(View.GONE);
                forgetStep1.setVisibility(View.VISIBLE);
                // The password fields are cleared on the way back, so reaching page two again
                // starts them empty.
                password1.setText("");
                password2.setText("");
                titleView.setTitle("忘记密码");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded in case onCreate never got as far as building the helper.
        if (authCodeHelper != null) {
            authCodeHelper.onDestory();
        }
        super.onDestroy();
    }
}
