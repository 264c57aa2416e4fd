/*
 * Shows the details of an order that is about to be placed, creates the order on the server when
 * the pay button is tapped, and sends the user to a password screen to pay it. onCreate copies the
 * request body and the display values from the launching intent. onViewClicked posts setOrderPost
 * the first time and reuses the stored result after that. The post's callback and onActivityResult
 * share setOrderBean, which must be set before the payment result can be handled.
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
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.IndentDetailsActivity;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 个人招聘，报名确认
 */

public class UserBiddingConfirmActivity extends BaseActivity {

    /**
     * Response from the last successful order post; it stays null until then, and onViewClicked
     * uses it to choose between posting and reopening the payment screen.
     */
    SetOrderBean setOrderBean;
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.single_text)
    TextView singleText;
    @Bind(R.id.all_text)
    TextView allText;
    @Bind(R.id.resume_title)
    TextView resumeTitle;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;

    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // The response is stored before its code is checked, so any success response,
            // including code 402, makes later taps skip the post.
            setOrderBean = bean;
            if (setOrderBean.getCode() == 200) {
                showToast("生成订单成功");
                Intent intent = new Intent(activity, InputPswActivity.class);
                intent.putExtra("indent_id", setOrderBean.getIndent_id());
                intent.putExtra("order_number", setOrderBean.getOrder_number());
                startActivityForResult(intent, 200);
            } else if (setOrderBean.getCode() == 402) {
                showToast(toast);
                startVerifyActivity(MineOrderActivity.class);
            }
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
        setContentView(R.layout.activity_user_bidding_confirm);
        ButterKnife.bind(this);
        initTitle(titleView, "确定订单");
        // Without the json extra the post has no data and the text views keep their layout text.
        if (getIntent().hasExtra("json")) {
            setOrderPost.data = getIntent().getStringExtra("json");
            singleText.setText(getIntent().getStringExtra("single") + "/次");
            allText.setText(getIntent().getStringExtra("all") + "海贝");
            resumeTitle.setText(getIntent().getStringExtra("title"));
            priceText.setText(getIntent().getStringExtra("price"));
        }

    }

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        if (setOrderBean == null) {
            setOrderPost.execute(activity);
        } else {
            Intent intent = new Intent(activity, InputPswActivity.class);
            intent.putExtra("indent_id", setOrderBean.getIndent_id());
            intent.putExtra("order_number", setOrderBean.getOrder_number());
            startActivityForResult(intent, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 marks the payment screen, and any returned data counts as paid whatever
        // resultCode is. setOrderBean is non-null here because the payment screen is started only
        // after it is set.
        if (data != null && requestCode == 200) {
            showToast("支付成功!");
            BaseApplication.INSTANCE.finishActivity(UserBiddingActivity.class, UserBiddingConfirmActivity.class);
            startVerifyActivity(IndentDetailsActivity.class, new Intent().putExtra("indent_id", setOrderBean.getIndent_id()));
        }
    }
}
