/*
 * Collects a payment password and pays an order with it. onCreate reads the order number, order id
 * and payment type from the intent. It wires the password view so that a completed entry sends
 * either the SeashellPayPost held in a field or a new QuickPayPost. In parallel, it asks
 * CheckPayPwdPost whether a password exists. A successful payment sets result code 101 and
 * finishes; a balance shortage opens HaiBeiRechargeActivity instead, and a missing password opens
 * ModifyPayPasswordActivity.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.conn.CheckPayPwdPost;
import com.lc.working.common.conn.SeashellPayPost;
import com.lc.working.company.conn.QuickPayPost;
import com.lc.working.view.TitleView;
import com.lc.working.view.gridpasswordview.GridPasswordView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 输入支付密码
 */

public class InputPswActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.text_view)
    TextView textView;
    @Bind(R.id.grid_password)
    GridPasswordView gridPassword;
    @Bind(R.id.forget_pass)
    TextView forgetPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_psw);
        ButterKnife.bind(this);
        initTitle(titleView, "输入支付密码");
        // indent_id is read only when order_number is present, so both keep their empty defaults
        // otherwise.
        if (getIntent().hasExtra("order_number")) {
            order_number = getIntent().getStringExtra("order_number");
            indent_id = getIntent().getStringExtra("indent_id");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        gridPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                // An empty type, which is the default when the intent has no type extra, selects
                // the SeashellPayPost path; any other value selects quick payment.
                if (type.equals("")) {
                    // The shared request object is refilled on every attempt, so a retry after a
                    // failed entry reuses it with the new password.
                    seashellPayPost.member_id = getUID();
                    seashellPayPost.order_number = order_number;
                    seashellPayPost.indent_id = indent_id;
                    seashellPayPost.payment_password = psw;
                    seashellPayPost.execute(this);
                } else {//企业快捷支付
                    // Quick payment builds a fresh request for each attempt from the same order
                    // data and the entered password.
                    new QuickPayPost(getUID(), order_number, indent_id, psw, new AsyCallBack<String>() {
                        @Override
                        public void onSuccess(String toast, int type, String result) throws Exception {
                            super.onSuccess(toast, type, result);
                            // Only the results 200 and 400 are handled here; any other result
                            // leaves the screen as it is.
                            if (result.equals("200")) {
                                showToast(toast);
                                setResult(101, new Intent());
                                finish();
                            }else if(result.equals("400")){
                                showToast(toast);
                            }

                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                            // The exact failure message text is matched to detect a balance
                            // shortage; the password is still cleared below, even after finish.
                            if (toast.equals("海贝不足")) {
                                showToast("订单支付失败\n海贝不足,请充值");
                                startVerifyActivity(HaiBeiRechargeActivity.class);
                                finish();
                            }
                            gridPassword.clearPassword();
                        }
                    }).execute(this);

                }

            }
        });
        // Gives the password input focus as soon as the screen opens.
        gridPassword.forceInputViewGetFocus();
        // Runs alongside the password entry; if it reports 1, meaning no payment password has been
        // set, the user is sent to set one and this screen closes.
        new CheckPayPwdPost(getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String result) throws Exception {
                super.onSuccess(toast, type, result);
                if (result.equals("1")) {
                    showToast("您还没设置支付密码，请先设置支付密码");
                    startVerifyActivity(ModifyPayPasswordActivity.class, new Intent().putExtra("title","设置支付密码"));
                    finish();
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                showToast(toast);
            }
        }).execute(this);
    }

    /**
     * Created together with the activity, so it exists before onCreate wires the input; every
     * completed entry on the default path executes this one instance.
     */
    SeashellPayPost seashellPayPost = new SeashellPayPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            switch (result) {
                case "200":
                    showToast(toast);
                    setResult(101, new Intent());
                    finish();
                    break;
                // Result 400 opens the set-password screen but, unlike 402, keeps this screen
                // open.
                case "400":
                    showToast(toast);
                    //设置支付密码
                    startVerifyActivity(ModifyPayPasswordActivity.class, new Intent().putExtra("title","设置支付密码"));
                    break;
                case "401":
                    showToast(toast);
                    break;
                // Result 402 replaces the server message with a fixed recharge prompt, opens the
                // recharge screen and closes this one.
                case "402":
                    showToast("订单支付失败\n海贝不足,请充值");
                    startVerifyActivity(HaiBeiRechargeActivity.class);
                    finish();
                    break;
                case "403":
                    showToast(toast);
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            gridPassword.clearPassword();
        }
    });
    /**
     * The empty default for type is what routes an intent without a type extra to SeashellPayPost.
     */
    String order_number = "", indent_id = "", type = "";

    @OnClick(R.id.forget_pass)
    public void onViewClicked() {
        // Opens the same screen used for first-time setup; only the title extra passed to it
        // differs.
        startVerifyActivity(ModifyPayPasswordActivity.class, new Intent().putExtra("title","忘记支付密码"));

    }
}
