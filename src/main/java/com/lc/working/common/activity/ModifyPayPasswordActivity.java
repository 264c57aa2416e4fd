/*
 * Runs a two-stage reset of the payment password. In stage one, an SMS code is sent to the phone
 * number held in BaseApplication preferences and checked with the server. In stage two, the new
 * six-character password is entered twice and submitted together with the verified code. The step
 * field and the visibility of the step1/step2 panels record which stage is shown. setPayPwdPost is
 * one request object shared across taps: a successful code check writes the code into it, and
 * confirm writes the password and sends it.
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
import com.lc.working.base.BaseApplication;
import com.lc.working.common.conn.CheckCodePost;
import com.lc.working.common.conn.GetCodeAsyPost;
import com.lc.working.common.conn.SetPayPwdPost;
import com.lc.working.util.AuthCodeHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ModifyPayPasswordActivity extends BaseActivity {

    AuthCodeHelper authCodeHelper;

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.tips_text)
    TextView tipsText;
    @Bind(R.id.code_num)
    EditText codeNum;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;
    @Bind(R.id.step_1)
    LinearLayout step1;
    @Bind(R.id.password_1)
    EditText password1;
    @Bind(R.id.password_2)
    EditText password2;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.step_2)
    LinearLayout step2;
    /**
     * Holds only 1 or 2; it changes only in the code-check success callback (to 2) and in
     * onBackPressed (back to 1), and onBackPressed reads it to decide between leaving the screen
     * and returning to stage one.
     */
    int step = 1;
    /**
     * Built once with the activity, so its code and payment_password fields keep whatever was last
     * written; success shows the server's message s and closes the screen, while failure shows the
     * toast and leaves stage two open for another try.
     */
    SetPayPwdPost setPayPwdPost = new SetPayPwdPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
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
        setContentView(R.layout.activity_modify_pay_pass);
        ButterKnife.bind(this);

        initTitle(titleView, getIntent().getStringExtra("title"));
        tipsText.setText("请输入" + BaseApplication.basePreferences.getPhoneNum() + "收到的短信验证码");
        // The helper is tied to the getCode view; the send callbacks start it after a code goes
        // out and call initAuthCode to reset it when sending fails.
        authCodeHelper = new AuthCodeHelper(this, getCode);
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
                // The same "dynamic" type and phone number are passed to CheckCodePost below, so
                // the code is checked against the request that sent it.
                new GetCodeAsyPost(BaseApplication.basePreferences.getPhoneNum(), "dynamic",
                        new AsyCallBack<String>() {
                            @Override
                            public void onSuccess(String toast, int type, String s) throws Exception {
                                super.onSuccess(toast, type, s);
                                showToast("验证码已发送");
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
            case R.id.btn_next_step:
                // Any code shorter than six characters, including an empty one, is rejected
                // without a request: "12345" shows the prompt, while "123456" or a longer entry is
                // sent for checking.
                if (getText(codeNum).equals("") || getText(codeNum).length() < 6) {
                    showToast("请输入验证码");
                } else {
                    new CheckCodePost(BaseApplication.basePreferences.getPhoneNum(), "dynamic",
                            getText(codeNum),
                            new AsyCallBack<String>() {
                                @Override
                                public void onSuccess(String toast, int type, String s) throws Exception {
                                    super.onSuccess(toast, type, s);
                                    // The code is read from the field again when the response
                                    // arrives, so setPayPwdPost carries what the field holds at
                                    // that moment; the panels switch only after the server accepts
                                    // it.
                                    setPayPwdPost.code = getText(codeNum);
                                    step = 2;
                                    step1.setVisibility(View.GONE);
                                    step2.setVisibility(View.VISIBLE);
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
                // Both entries must be at least six characters before they are compared:
                // "12345"/"12345" gets the length prompt, and "123456"/"123457" passes this test
                // but fails the equality check below.
                if (password1.getText().length() < 6 || password2.getText().length() < 6) {
                    showToast("请输入6位支付密码");
                } else if (!password1.getText().toString().equals(password2.getText().toString())) {
                    showToast("两次密码输入不一致");
                } else {
                    // The two entries are equal here, so taking password2 is the same as taking
                    // password1; the code stored during the check goes out in the same request.
                    setPayPwdPost.payment_password = getText(password2);
                    setPayPwdPost.execute(this);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In stage two, back returns to the code panel instead of closing. setPayPwdPost.code
        // keeps the old value until another successful check replaces it.
        if (step == 1) {
            super.onBackPressed();
        } else if (step == 2) {
            step1.setVisibility(View.VISIBLE);
            step2.setVisibility(View.GONE);
            step = 1;
        }
    }
}
