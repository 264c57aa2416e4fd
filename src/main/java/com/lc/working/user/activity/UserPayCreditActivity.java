/*
 * Shows the credit payment screen: a title, two payment-option layouts and a pay button, all bound
 * by ButterKnife in onCreate. Every tap arrives at onViewClicked, which dispatches on the view id.
 * The pay button passes UserPaySuccessActivity to BaseActivity's startVerifyActivity.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.TitleView;

public class UserPayCreditActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.pay_price)
    TextView payPrice;
    @Bind(R.id.wx_check)
    ChoseCheck wxCheck;
    @Bind(R.id.wx_layout)
    LinearLayout wxLayout;
    @Bind(R.id.zfb_check)
    ChoseCheck zfbCheck;
    @Bind(R.id.zfb_layout)
    LinearLayout zfbLayout;
    @Bind(R.id.goto_pay)
    Button gotoPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pay_credit);
        ButterKnife.bind(this);
        // initTitle needs the bound titleView, so this call must stay after ButterKnife.bind.
        initTitle(titleView,"支付信用金");
    }

    @OnClick({R.id.wx_layout, R.id.zfb_layout, R.id.goto_pay})
    public void onViewClicked(View view) {
        // Only the ids listed in the OnClick annotation reach this switch.
        switch (view.getId()) {
            case R.id.wx_layout:
                break;
            case R.id.zfb_layout:
                break;
            case R.id.goto_pay:
                startVerifyActivity(UserPaySuccessActivity.class);
                break;
        }
    }
}
