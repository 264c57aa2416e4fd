/*
 * Confirms and pays for a quick-review order on one job position. onCreate reads the position from
 * the intent and asks the server for its price. The pay button first checks whether a payment
 * password exists, then either places the order through quickReviewPost or sends the user to set a
 * password. A placed order opens the password entry screen for a result, and a matching result
 * closes this screen. quickReviewPost is shared state: onCreate fills its member and position ids,
 * and onViewClicked later sends it.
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
import com.lc.working.common.conn.CheckPayPwdPost;
import com.lc.working.company.conn.QuickPricePost;
import com.lc.working.company.conn.QuickReviewPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 快速验证  确认订单界面
 */

public class QuickReviewConfirmActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.pos_title)
    TextView posTitle;
    @Bind(R.id.text_view1)
    TextView textView1;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    /**
     * Stays empty when the intent has no position_id; in that case no price is fetched and
     * quickReviewPost keeps its ids unset.
     */
    String position_id = "";
    String price = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_review);
        ButterKnife.bind(this);
        initTitle(titleView, "确认订单");
        if (getIntent().hasExtra("position_id")) {
            position_id = getIntent().getStringExtra("position_id");
            posTitle.setText(getIntent().getStringExtra("position_title"));
            // The order request is filled here, before any click, so onViewClicked can send it
            // without reading the intent again.
            quickReviewPost.member_id = getUID();
            quickReviewPost.position_id = position_id;
            new QuickPricePost(new AsyCallBack<String>() {
                @Override
                public void onSuccess(String toast, int type, String s) throws Exception {
                    super.onSuccess(toast, type, s);
                    // The price arrives as a plain string and is shown with a unit suffix
                    // appended, so "30" becomes "30海贝".
                    QuickReviewConfirmActivity.this.price = s;
                    priceText.setText(price + "海贝");
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            }).execute(this);
        }
    }

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        new CheckPayPwdPost(getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                // Any reply other than "2" is treated as no password set, and leads to the setup
                // screen instead of an order.
                if (s.equals("2")) {   //已设置密码
                    quickReviewPost.execute(this);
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

    //下单成功后跳转输入支付密码
    QuickReviewPost quickReviewPost = new QuickReviewPost(new AsyCallBack<QuickReviewPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, QuickReviewPost.Info info) throws Exception {
            // The new order's ids go to the password screen, and request code 100 is the code
            // onActivityResult checks for.
            super.onSuccess(toast, type, info);
            Intent intent = new Intent(activity, InputPswActivity.class);
            intent.putExtra("indent_id", info.indent_id);
            intent.putExtra("order_number", info.order_number);
            intent.putExtra("type", "1");
            startActivityForResult(intent, 100);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 101 with a data intent counts as paid. Any other outcome of request 100
        // leaves this screen open.
        if (data != null && requestCode == 100 && resultCode == 101) {
            showToast("支付成功!");
            finish();
        }
    }
}
