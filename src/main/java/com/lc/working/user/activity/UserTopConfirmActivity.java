/*
 * Confirms an order and hands it to payment. The intent's values are shown, and the pay button
 * creates an order through setOrderPost, then opens InputPswActivity with the order's ids. A
 * result from that screen is taken as a completed payment: it closes this flow and opens the
 * order's details. setOrderBean is the shared state that decides whether a tap creates an order or
 * reuses the one already returned.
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

public class UserTopConfirmActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.top_days)
    TextView topDays;
    @Bind(R.id.top_type)
    TextView topType;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    @Bind(R.id.resume_title)
    TextView resumeTitle;


    String json = "";

    /**
     * Holds the last order response; once set, pay taps skip creating a new order.
     */
    SetOrderBean setOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_top_confirm);
        ButterKnife.bind(this);
        initTitle(titleView, "确定订单");

        if (getIntent().hasExtra("json")) {
            json = getIntent().getStringExtra("json");
            topDays.setText(getIntent().getStringExtra("days"));
            topType.setText(getIntent().getStringExtra("type"));
            resumeTitle.setText(getIntent().getStringExtra("title"));
            priceText.setText(getIntent().getStringExtra("price"));
            // setOrderPost is built by a field initializer, so it already exists here. Without the
            // json extra, this class never assigns its data before a request.
            setOrderPost.data = json;
        }
    }

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        // The request is sent on the first tap, or after a failure leaves setOrderBean null; later
        // taps reuse the stored ids, so a second order is not created.
        if (setOrderBean == null) {
            setOrderPost.execute(activity);
        } else {
            Intent intent = new Intent(activity, InputPswActivity.class);
            intent.putExtra("indent_id", setOrderBean.getIndent_id());
            intent.putExtra("order_number", setOrderBean.getOrder_number());
            startActivityForResult(intent, 200);
        }
    }

    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // The bean is kept whatever its code, so after a 402 response a later tap goes
            // straight to InputPswActivity with its ids.
            setOrderBean = bean;
            if (setOrderBean.getCode() == 200) {
                showToast("生成订单成功");
                Intent intent = new Intent(activity, InputPswActivity.class);
                intent.putExtra("indent_id", setOrderBean.getIndent_id());
                intent.putExtra("order_number", setOrderBean.getOrder_number());
                startActivityForResult(intent, 200);
            } else if (setOrderBean.getCode() == 402){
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // Any non-null result for request 200 counts as paid; the result code is not checked.
            // setOrderBean is non-null here because request 200 is only started after it is set.
            if (requestCode == 200) {
                showToast("支付成功!");
                BaseApplication.INSTANCE.finishActivity(UserTopResumeActivity.class, UserTopConfirmActivity.class);
                startVerifyActivity(IndentDetailsActivity.class, new Intent().putExtra("indent_id", setOrderBean.getIndent_id()));
            }
        }
    }
}
