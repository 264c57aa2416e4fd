/*
 * Shows an order summary passed in through the launching intent, creates the order on the server
 * when the pay button is tapped, and opens password entry to pay it. The intent's json extra
 * becomes the data of setOrderPost. Its callback stores the returned order in setOrderBean, and
 * later taps and the payment result reuse that order. Once setOrderBean is set, taps skip the
 * request and open password entry with the same order id and number.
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

public class ComBiddingConfirmActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.single_text)
    TextView singleText;
    @Bind(R.id.all_text)
    TextView allText;
    @Bind(R.id.job_title)
    TextView jobTitle;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    /**
     * On code 200 the callback opens password entry for request 200. On code 402 it shows the
     * server message and opens the order list instead.
     */
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {

        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean1) throws Exception {
            super.onSuccess(toast, type, setOrderBean1);
            // Assigned before the code check, so from here on onViewClicked reuses this order
            // instead of posting again.
            setOrderBean = setOrderBean1;
            if(setOrderBean.getCode()==200){
                showToast("生成订单成功");
                Intent intent1 = new Intent(activity, InputPswActivity.class);
                intent1.putExtra("indent_id", setOrderBean.getIndent_id());
                intent1.putExtra("order_number", setOrderBean.getOrder_number());
                startActivityForResult(intent1, 200);
            }else if(setOrderBean.getCode()==402){
                showToast(toast);
                startVerifyActivity(MineOrderActivity.class);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // On failure setOrderBean stays null, so the next tap posts the order again.
            super.onFail(toast, type);
            showToast(toast);
        }
    });
    SetOrderBean setOrderBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_bidding_confirm);
        ButterKnife.bind(this);
        initTitle(titleView, "确定订单");

        // Without the json extra no request data is set and the labels keep their layout text.
        // Example: extras single "5" and all "50" display as "5/次" and "50海贝".
        if (getIntent().hasExtra("json")) {
            setOrderPost.data = getIntent().getStringExtra("json");
            singleText.setText(getIntent().getStringExtra("single")+"/次");
            allText.setText(getIntent().getStringExtra("all")+"海贝");
            jobTitle.setText(getIntent().getStringExtra("title"));
            priceText.setText(getIntent().getStringExtra("price"));
        }
    }


    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        // The first tap creates the order; after a response has been stored, taps go straight to
        // password entry.
        if (setOrderBean == null)
            setOrderPost.execute(activity);
        else {
            Intent intent1 = new Intent(activity, InputPswActivity.class);
            intent1.putExtra("indent_id", setOrderBean.getIndent_id());
            intent1.putExtra("order_number", setOrderBean.getOrder_number());
            startActivityForResult(intent1, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data for request 200 counts as a paid order; resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case 200:
                    showToast("支付成功!");
                    // Asks BaseApplication to finish the bidding and confirmation screens, then
                    // opens the details of the stored order.
                    BaseApplication.INSTANCE.finishActivity(ComBiddingActivity.class, ComBiddingConfirmActivity.class);
                    // setOrderBean is non-null here, because password entry is only opened after
                    // it has been assigned.
                    startVerifyActivity(IndentDetailsActivity.class, new Intent().putExtra("indent_id", setOrderBean.getIndent_id()));
                    break;
                default:
                    break;
            }

        }
    }
}
