/*
 * Confirmation and payment screen for a tag purchase. It shows the days, type, job title and price
 * passed in by the previous screen, and it keeps the order JSON that the pay button posts. The
 * first tap sends that JSON through setOrderPost. A reply with code 200 stores the order and opens
 * password entry with its indent id and order number, and later taps reuse the stored order
 * instead of posting again. When password entry returns data, the page reports success, passes the
 * tag selection page and itself to BaseApplication.finishActivity, and opens the order details for
 * the stored indent id.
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
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.IndentDetailsActivity;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 企业标签-确认支付页面
 */
public class ComTagConfirmActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.tag_type)
    TextView tagType;
    @Bind(R.id.tag_days)
    TextView tagDays;
    @Bind(R.id.job_title)
    TextView jobTitle;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;

    /**
     * Holds the last reply from setOrderPost, whatever its code. While it is null a pay tap posts
     * a new order; otherwise the tap reuses its indent id and order number.
     */
    SetOrderBean setOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_tag_confirm);
        ButterKnife.bind(this);
        initTitle(titleView, "确定订单");
        // The labels and the request body are filled only when a "json" extra is present. Without
        // that extra, setOrderPost.data is never assigned here.
        if (getIntent().hasExtra("json")) {
            tagDays.setText(getIntent().getStringExtra("days"));
            tagType.setText(getIntent().getStringExtra("type"));
            jobTitle.setText(getIntent().getStringExtra("title"));
            priceText.setText(getIntent().getStringExtra("price"));
            // setOrderPost is a field initializer, so it already exists when onCreate runs and can
            // take the body before any tap.
            setOrderPost.data = getIntent().getStringExtra("json");
        }
    }

    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {

        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
            super.onSuccess(toast, type, setOrderBean);
            // The reply is stored before its code is checked, so even a 402 reply makes later taps
            // skip the post and go straight to password entry.
            ComTagConfirmActivity.this.setOrderBean = setOrderBean;
            if (ComTagConfirmActivity.this.setOrderBean.getCode() == 200) {
                showToast("生成订单成功");
                Intent getIntent = new Intent(activity, InputPswActivity.class);
                getIntent.putExtra("indent_id", ComTagConfirmActivity.this.setOrderBean.getIndent_id());
                getIntent.putExtra("order_number", ComTagConfirmActivity.this.setOrderBean.getOrder_number());
                // Request code 200 is the one onActivityResult waits for before treating the
                // result as a payment.
                startActivityForResult(getIntent, 200);
            } else if (ComTagConfirmActivity.this.setOrderBean.getCode() == 402) {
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

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        // Branching on the stored order keeps a second tap from posting another order once one
        // exists.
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
        // Only a non-null result intent with request code 200 counts as paid; resultCode is not
        // consulted. The indent id read below comes from the order stored in the success callback.
        if (data != null && requestCode == 200) {
            showToast("支付成功!");
            BaseApplication.INSTANCE.finishActivity(ComJobTagActivity.class, ComTagConfirmActivity.class);
            startVerifyActivity(IndentDetailsActivity.class, new Intent()
                    .putExtra("indent_id", setOrderBean.getIndent_id()));
        }
    }
}
