/*
 * Runs a three-step flow for changing the user's bound phone number, showing one step layout at a
 * time. Step 1 sends a code to the stored number and checks it with BindPhonePost. Step 2 takes a
 * new number and checks it locally only. Step 3 sends a code to the new number and submits the
 * user id, new number and code with BindPhoneNextPost, then closes on success. The step field
 * records which layout is visible. onViewClicked moves the flow forward after each check passes,
 * and onBackPressed moves it back one step at a time.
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
import com.lc.working.common.conn.GetCodeAsyPost;
import com.lc.working.user.conn.BindPhoneNextPost;
import com.lc.working.user.conn.BindPhonePost;
import com.lc.working.util.AuthCodeHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 更换绑定手机
 */
public class ChangePhoneActivity extends BaseActivity {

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
    @Bind(R.id.new_number)
    EditText newNumber;
    @Bind(R.id.btn_next_step_2)
    Button btnNextStep2;
    @Bind(R.id.step_2)
    LinearLayout step2;
    @Bind(R.id.new_code_num)
    EditText newCodeNum;
    @Bind(R.id.new_get_code)
    TextView newGetCode;
    @Bind(R.id.btn_finish)
    Button btnFinish;

    /**
     * Holds 1, 2 or 3, matching the visible layout step1, step2 or step3. Every branch that
     * changes visibility sets it too, and onBackPressed decides what back does from it.
     */
    int step = 1;
    /**
     * Each helper is built in onCreate around one code button: authCodeHelper around get_code and
     * newAuthCodeHelper around new_get_code.
     */
    AuthCodeHelper authCodeHelper;
    AuthCodeHelper newAuthCodeHelper;
    @Bind(R.id.step_3)
    LinearLayout step3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);

        initTitle(titleView,"更换绑定手机");

        authCodeHelper = new AuthCodeHelper(this, getCode);
        newAuthCodeHelper = new AuthCodeHelper(this, newGetCode);

        // The prompt shows the currently bound number from preferences, the same number that step
        // 1 sends its code to and submits.
        tipsText.setText("请输入"+ BaseApplication.basePreferences.getPhoneNum()+"收到的短信验证码");

        // Sending the title's left item to onBackPressed makes the on-screen back button walk back
        // through the steps instead of always closing the screen.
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


    @OnClick({R.id.get_code, R.id.btn_next_step, R.id.btn_next_step_2, R.id.new_get_code, R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // Passes "seek" for the existing number, while step 3 passes "reg". The helper is
                // started only once the server reports the code sent, and is reset with
                // initAuthCode on failure.
                new GetCodeAsyPost(BaseApplication.basePreferences.getPhoneNum(), "seek", new AsyCallBack<String>() {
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
                // The code must be non-empty and at least six characters. "12345" is rejected here
                // and no request is sent, while "123456" goes to the server.
                if (getText(codeNum).equals("") || getText(codeNum).length() < 6 ){
                    showToast("请输入验证码");
                    return;
                }

                new BindPhonePost(BaseApplication.basePreferences.getPhoneNum(), getText(codeNum), new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);

                        // Step 2 appears only after the server accepts the old number's code. On
                        // failure, step 1 stays visible and the server's message is shown.
                        step = 2;
                        step1.setVisibility(View.GONE);
                        step2.setVisibility(View.VISIBLE);
                        step3.setVisibility(View.GONE);

                        // Resets the old number's helper as step 1 is left behind.
                        authCodeHelper.initAuthCode();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        showToast(toast);
                    }
                }).execute(this);

                break;
            case R.id.btn_next_step_2:
                // This step sends no request. It only checks the number with isPhoneNum before
                // revealing step 3.
                if (getText(newNumber).equals("") || !isPhoneNum(getText(newNumber))){
                    showToast("请输入新手机号");
                    return;
                }

                step1.setVisibility(View.GONE);
                step2.setVisibility(View.GONE);
                step3.setVisibility(View.VISIBLE);
                step = 3;
                break;
            case R.id.new_get_code:
                // Sends to whatever newNumber holds when tapped, which is the field that passed
                // the step 2 check.
                new GetCodeAsyPost(getText(newNumber), "reg", new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        showToast("验证码已发送");
                        newAuthCodeHelper.startAuthCode();
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        showToast(toast);
                        newAuthCodeHelper.initAuthCode();
                    }
                }).execute(activity);
                break;
            case R.id.btn_finish:
                // Applies the same six-character minimum as step 1, this time to the new number's
                // code.
                if (getText(newCodeNum).equals("") || getText(newCodeNum).length() < 6 ){
                    showToast("请输入新手机号的验证码");
                    return;
                }

                // The final request carries the user id, the new number and the new number's code.
                // The old number's code is not sent again.
                new BindPhoneNextPost(getUID(), getText(newNumber), getText(newCodeNum), new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        super.onSuccess(toast, type, s);
                        // Shows the returned string s rather than the toast argument, then closes
                        // the screen.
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


    @Override
    public void onBackPressed() {
        // Back goes from 3 to 2 and from 2 to 1, and only at step 1 does it leave the screen. From
        // step 3, three presses are needed to exit.
        if (step == 1){
            super.onBackPressed();
        } else if (step == 2){
            step1.setVisibility(View.VISIBLE);
            step2.setVisibility(View.GONE);
            step3.setVisibility(View.GONE);
            step = 1;
        } else if (step == 3){
            step1.setVisibility(View.GONE);
            step2.setVisibility(View.VISIBLE);
            step3.setVisibility(View.GONE);
            step = 2;
        }
    }
}
