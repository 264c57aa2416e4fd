/*
 * Shows the user's wallet: cash balance, currency balance and points, each formatted by
 * setTextSize, plus links to withdraw, recharge, exchange and a detail list. A single
 * MyWalletPost, created with the activity, fetches the wallet on create and again on every
 * restart. Its callback stores the response in bean before filling the three amounts. The action
 * buttons read their amount from bean, so they do nothing until the first fetch has succeeded.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.MyWalletBean;
import com.lc.working.common.conn.MyWalletPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class WalletActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.btn_tixian)
    LinearLayout btnTixian;
    @Bind(R.id.btn_recharge)
    LinearLayout btnRecharge;
    @Bind(R.id.btn_exchange)
    LinearLayout btnExchange;
    @Bind(R.id.wallet_price)
    TextView walletPrice;
    @Bind(R.id.haibei_price)
    TextView haibeiPrice;
    @Bind(R.id.integral_price)
    TextView integralPrice;
    /**
     * Last wallet response; null until the first fetch succeeds.
     */
    MyWalletBean bean;
    MyWalletPost myWalletPost = new MyWalletPost(new AsyCallBack<MyWalletBean>() {
        @Override
        public void onSuccess(String toast, int type, MyWalletBean myWalletBean) throws Exception {
            super.onSuccess(toast, type, myWalletBean);
            bean = myWalletBean;
            // The callback runs on every execute, so each fetch overwrites bean and all three
            // texts.
            setTextSize(walletPrice, bean.getData().getBalance());
            setTextSize(haibeiPrice, bean.getData().getSeashell());
            setTextSize(integralPrice, bean.getData().getIntegral());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet);
        ButterKnife.bind(this);
        initTitle(titleView, "我的钱包", "明细");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                startVerifyActivity(WalletDetailActivity.class);
            }
        });
        myWalletPost.execute(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetching again on restart means amounts changed on other screens show up when the user
        // comes back.
        myWalletPost.execute(this);
    }

    // Shows the amount with the decimal part in a smaller font
    private void setTextSize(TextView textView, String data) {
        // For example, "12.50" has its dot at index 2, so characters 2 to 5 (".50") get the size
        // the screen-scale helper returns for 26, while "12" keeps the view's own size.
        if (data.contains(".")) {
            SpannableString sp = new SpannableString(data);
            sp.setSpan(new AbsoluteSizeSpan((int) ScaleScreenHelperFactory.getInstance().getSize(26)),
                    data.indexOf("."), data.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        } else if (data.equals("")) {
            textView.setText("0");
        } else {
            textView.setText(data);
        }
    }

    @OnClick({R.id.btn_tixian, R.id.btn_recharge, R.id.btn_exchange})
    public void onViewClicked(View view) {
        // Each button passes the amount it works on to the next screen: balance to withdrawal,
        // currency to recharge, and points to exchange.
        switch (view.getId()) {
            case R.id.btn_tixian:
                if (bean != null) {
                    startVerifyActivity(TiXianActivity.class, new Intent().putExtra("balance", bean.getData().getBalance()));
                }
                break;
            case R.id.btn_recharge:
                if (bean != null) {
                    startVerifyActivity(HaiBeiRechargeActivity.class, new Intent().putExtra("haibei", bean.getData().getSeashell()));
                }
                break;
            case R.id.btn_exchange:
                if (bean != null) {
                    startVerifyActivity(HaiBeiExchangeActivity.class, new Intent().putExtra("jifen", bean.getData().getIntegral()));
                }
                break;
        }
    }
}
