/*
 * Shows the count and price of an order that is about to be paid, and on the pay button asks the
 * server about the user's pay password before opening the password entry screen. onCreate fills
 * either jobBean or specialDataBean, plus setOrderBean, from the launching intent. The click
 * handler later reads the indent id and order number from setOrderBean, so the intent must carry
 * "order" for payment to start. InputPswActivity reports back through onActivityResult, which
 * closes this screen when payment succeeds.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.common.activity.ModifyPayPasswordActivity;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.bean.SpecialDataBean;
import com.lc.working.common.conn.CheckPayPwdPost;
import com.lc.working.company.bean.CreateJobBean;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComCreateConfirmActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.num_text)
    TextView numText;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;

    /**
     * Filled from the "jobBean" extra; which one of this and specialDataBean is set depends on the
     * extra the intent carries.
     */
    CreateJobBean.DataBean jobBean;
    SpecialDataBean specialDataBean;
    /**
     * Order created before this screen opened; it supplies the ids passed to the password screen.
     */
    SetOrderBean setOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_create_confirm);
        ButterKnife.bind(this);
        initTitle(titleView, "确定订单");

        // "jobBean" is checked first, so special data is ignored when both extras are present.
        // When neither is present, the text views keep their layout text and setOrderBean stays
        // null.
        if (getIntent().hasExtra("jobBean")) {
            jobBean = (CreateJobBean.DataBean) getIntent().getSerializableExtra("jobBean");
            setOrderBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            // Each value gets its unit suffix, e.g. numbers 5 and price 100 display as "5次" and
            // "100海贝".
            numText.setText(jobBean.getNumbers() + "次");
            priceText.setText(jobBean.getPrice() + "海贝");
        } else if (getIntent().hasExtra("specialData")) {
            specialDataBean = (SpecialDataBean) getIntent().getSerializableExtra("specialData");
            setOrderBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            numText.setText(specialDataBean.getNumbers() + "次");
            priceText.setText(specialDataBean.getCost() + "海贝");
        }

    }

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        // Checks the current user's pay password state on the server; the reply string decides
        // which screen opens next.
        new CheckPayPwdPost(getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);

                // Only the exact reply "2" leads to password entry. Any other value opens the
                // screen for setting a pay password instead.
                if (s.equals("2")) {
                    Intent intent = new Intent(activity, InputPswActivity.class);
                    intent.putExtra("indent_id", setOrderBean.getIndent_id());
                    intent.putExtra("order_number", setOrderBean.getOrder_number());
                    // Request code 100 is the value onActivityResult matches.
                    startActivityForResult(intent, 100);
                } else {
                    startVerifyActivity(ModifyPayPasswordActivity.class, new Intent()
                            .putExtra("title", "设置支付密码"));
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                // On failure the server's message is shown as it is.
                showToast(toast);
            }
        }).execute(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when the password screen returns result 101 with a non-null
        // intent. Any other outcome leaves the order open so the user can tap pay again.
        if (data != null && requestCode == 100 && resultCode == 101) {
            showToast("支付成功!\n快去发布吧");
            finish();
        }
    }
}
