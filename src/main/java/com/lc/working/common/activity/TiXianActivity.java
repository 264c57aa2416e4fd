/*
 * Builds a form that takes an amount and an account, plus a payout type picked from a popup, and
 * submits them with the balance passed in by the caller shown as the limit. Every step writes into
 * one shared TiXianPost. The popup callbacks set its type, and the confirm click copies the two
 * text fields onto it only after check() returns an empty message. A successful response shows the
 * server's text and closes the screen; a failure shows the toast and leaves the form open.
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
import com.lc.working.common.conn.TiXianPost;
import com.lc.working.common.popwindow.TiXianPop;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class TiXianActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.service_charge)
    TextView serviceCharge;
    @Bind(R.id.tixian_edit)
    EditText tixianEdit;
    @Bind(R.id.tixian_style)
    TextView tixianStyle;
    @Bind(R.id.choose_style)
    LinearLayout chooseStyle;
    @Bind(R.id.tixian_account)
    EditText tixianAccount;
    @Bind(R.id.confirm)
    Button confirm;

    /**
     * Replaced in onCreate by the "balance" intent extra; check() treats an empty or zero balance
     * as nothing available.
     */
    String balance = "";

    TiXianPop tiXianPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        initTitle(titleView, "余额提现");

        balance = getIntent().getStringExtra("balance");
        // The balance string is inserted as-is, so an extra of "100.5" appears as that exact text
        // inside the hint.
        tixianEdit.setHint("可提现金额" + balance + "元(充值的余额不可提现)");
    }

    @OnClick({R.id.confirm, R.id.choose_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // An empty string means every check passed; otherwise it holds the first failing
                // message, which is shown as a toast.
                String error = check();
                if (error.equals("")) {
                    // The payout type is already on the post from the popup, so only the amount
                    // and account are copied here before sending.
                    tiXianPost.money = getText(tixianEdit);
                    tiXianPost.number = getText(tixianAccount);
                    tiXianPost.execute(this);
                } else {
                    showToast(error);
                }
                break;
            case R.id.choose_style:
                // The popup is created once and reused on later clicks, so its overridden
                // callbacks keep writing into the same tiXianPost.
                if (tiXianPop == null) {
                    tiXianPop = new TiXianPop(this) {
                        @Override
                        public void setWexin() {
                            // Type code "1" goes with the WeChat label and "2" with the Alipay
                            // label; this code is what check() and the request see.
                            tiXianPost.type = "1";
                            tixianStyle.setText("微信");
                        }

                        @Override
                        public void setZfb() {
                            tiXianPost.type = "2";
                            tixianStyle.setText("支付宝");
                        }
                    };
                }
                tiXianPop.show(chooseStyle);
                break;
        }
    }

    /**
     * Runs the checks in a fixed order and keeps only the first failure; for example, a balance of
     * "0.00" parses to 0 and gives the no-quota message before the amount field is looked at.
     */
    private String check() {
        String text = "";
        if (balance.equals("")) {
            text = "暂无可提现额度";
        } else if (Double.parseDouble(balance) == 0) {
            text = "暂无可提现额度";
        } else if (getText(tixianEdit).equals("")) {
            text = "请输入提现金额";
        } else if (tiXianPost.type.equals("")) {
            text = "请选择提现方式";
        } else if (getText(tixianAccount).equals("")) {
            text = "请输入提现账号";
        }
        return text;
    }


    /**
     * Built during field initialization, so it exists before onCreate and is the same object used
     * by the popup callbacks and the confirm click.
     */
    TiXianPost tiXianPost = new TiXianPost(new AsyCallBack<String>() {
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
}
