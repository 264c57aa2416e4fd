/*
 * Shows an order's count and price and starts payment for it. onCreate fills the two text views
 * from one of two sets of Intent extras: an interview rule with a VIP flag, or a special data
 * bean; both sets carry the order bean. Tapping pay asks the server about the pay password.
 * Depending on the reply, it opens either password entry for the order or the screen that sets a
 * pay password. A result of 101 for request 100, with data, ends this screen.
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
import com.lc.working.company.bean.InterviewRuleBean;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComInterviewConfirmActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.num_text)
    TextView numText;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    /**
     * Filled only in the interviewBean branch of onCreate. specialDataBean is filled only in the
     * other branch, while setOrderBean is filled in both.
     */
    InterviewRuleBean.DataBean interviewBean;
    SetOrderBean setOrderBean;
    /**
     * Starts empty and is replaced by the is_vip extra. The interview branch compares it with "1"
     * to choose between the two prices.
     */
    String is_vip = "";
    SpecialDataBean specialDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_interview_confirm);
        ButterKnife.bind(this);
        initTitle(titleView, "确定订单");
        if (getIntent().hasExtra("interviewBean")) {
            is_vip = getIntent().getStringExtra("is_vip");
            interviewBean = (InterviewRuleBean.DataBean) getIntent().getSerializableExtra("interviewBean");
            setOrderBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            // The count and price get text suffixes; for example, numbers 5 is shown as "5次".
            numText.setText(interviewBean.getNumbers() + "次");
            if (is_vip.equals("1"))
                priceText.setText(interviewBean.getPrice() + "海贝");
            else
                priceText.setText(interviewBean.getVip_price() + "海贝");
        } else if (getIntent().hasExtra("specialData")) {
            setOrderBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            specialDataBean = (SpecialDataBean) getIntent().getSerializableExtra("specialData");
            numText.setText(specialDataBean.getNumbers()+"次");
            priceText.setText(specialDataBean.getCost() + "海贝");
        }
    }

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        new CheckPayPwdPost(getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                // A reply of "2" sends the order id and order number to password entry and waits
                // for its result under request code 100. Any other reply opens the pay password
                // screen with its title extra instead.
                if (s.equals("2")) {
                    Intent intent = new Intent(activity, InputPswActivity.class);
                    intent.putExtra("indent_id", setOrderBean.getIndent_id());
                    intent.putExtra("order_number", setOrderBean.getOrder_number());
                    startActivityForResult(intent, 100);
                } else {
                    startVerifyActivity(ModifyPayPasswordActivity.class, new Intent().putExtra("title","设置支付密码"));
                }

            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                showToast(toast);
            }
        }).execute(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result Intent with request 100 and result 101 counts as a paid order,
        // which shows the toast and closes the screen. Any other result leaves the screen open.
        if (null != data)
            if (requestCode == 100 && resultCode == 101) {
                showToast("支付成功!\n快去邀请面试吧");
                finish();
            }
    }
}
