/*
 * Shows an order that an earlier screen has already created and starts payment for it. onCreate
 * fills the text fields from one of two serializable extras: a refresh rule entry under "data" or
 * a special package under "specialData". Either extra is paired with the SetOrderBean under
 * "order". Tapping pay asks the server about the user's pay password and then opens either
 * password entry with request code 100 or the screen that sets a password. A result of 101 with
 * data, coming back from that request, closes this screen.
 */
package com.lc.working.user.activity;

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
import com.lc.working.common.bean.RefreshRuleBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.bean.SpecialDataBean;
import com.lc.working.common.conn.CheckPayPwdPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserRefreshConfirmActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.refresh_time)
    TextView refreshTime;
    @Bind(R.id.expiry_date)
    TextView expiryDate;
    @Bind(R.id.text_view)
    TextView textView;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    @Bind(R.id.time_title)
    TextView timeTitle;
    RefreshRuleBean.DataBean refreshDataBean;
    SetOrderBean dataBean;
    SpecialDataBean specialDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_refresh_confirm);
        ButterKnife.bind(this);
        initTitle(titleView, "确定订单");
        // "data" is checked first, so if both extras are present the special package is ignored;
        // if neither is present the fields keep their layout text and dataBean stays null.
        if(getIntent().hasExtra("data")) {
            refreshDataBean = (RefreshRuleBean.DataBean) getIntent().getSerializableExtra("data");
            dataBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            refreshTime.setText(refreshDataBean.getTimes() + "次");
            expiryDate.setText("");
            priceText.setText(refreshDataBean.getCost() + "海贝");
        }else if(getIntent().hasExtra("specialData")){
            specialDataBean = (SpecialDataBean)getIntent().getSerializableExtra("specialData");
            dataBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            refreshTime.setText(specialDataBean.getNumbers() + "次");
            // For a special package the time title and expiry are both blanked, leaving only the
            // count and the price.
            timeTitle.setText("");
            expiryDate.setText("");
            priceText.setText(specialDataBean.getCost() + "海贝");
        }
    }

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        // A new request is built on each tap, so it carries the current user id.
        new CheckPayPwdPost(getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                // Only the exact reply "2" leads to password entry; any other string sends the
                // user to the set-password screen instead.
                if (s.equals("2")) {
                    Intent intent = new Intent(activity, InputPswActivity.class);
                    // The order id and order number come from the "order" extra read in onCreate.
                    intent.putExtra("indent_id", dataBean.getIndent_id());
                    intent.putExtra("order_number", dataBean.getOrder_number());
                    startActivityForResult(intent, 100);
                } else {
                    startVerifyActivity(ModifyPayPasswordActivity.class, new Intent().putExtra("title", "设置支付密码"));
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
        // All three checks must hold. Any other return, such as backing out of password entry,
        // leaves this screen open so the user can tap pay again.
        if (data != null && requestCode == 100 && resultCode == 101) {
            showToast("支付成功!\n快去使用刷新功能吧");
            finish();
        }
    }
}
