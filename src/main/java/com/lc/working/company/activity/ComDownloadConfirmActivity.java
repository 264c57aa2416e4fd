/*
 * Confirms and pays for a resume download order. onCreate reads the package (or special data) and
 * the created order from the intent and shows the count and price. The pay button checks the
 * user's pay password state on the server, and onActivityResult closes the screen once the
 * password screen reports success. The order's indent id and order number go from the "order"
 * extra to InputPswActivity, so the launching screen must supply that extra, as
 * ComDownloadActivity does along with "downloadBean".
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
import com.lc.working.company.bean.ComDownloadBean;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComDownloadConfirmActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.num_text)
    TextView numText;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;

    /**
     * Set only from the "downloadBean" extra; when "specialData" is passed instead,
     * specialDataBean is used.
     */
    ComDownloadBean.DataBean downloadBean;
    SpecialDataBean specialDataBean;
    SetOrderBean setOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_down_confirm);
        ButterKnife.bind(this);
        initTitle(titleView, "确定订单");

        // "downloadBean" takes priority over "specialData". With neither extra nothing is read,
        // and setOrderBean stays null.
        if (getIntent().hasExtra("downloadBean")) {
            downloadBean = (ComDownloadBean.DataBean) getIntent().getSerializableExtra("downloadBean");
            setOrderBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            numText.setText(downloadBean.getNumbers() + "次");
            priceText.setText(downloadBean.getPrice() + "海贝");
        } else if (getIntent().hasExtra("specialData")) {
            specialDataBean = (SpecialDataBean) getIntent().getSerializableExtra("specialData");
            setOrderBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            // Special data reports its price through getCost, not getPrice; e.g. numbers 3 and
            // cost 50 display as "3次" and "50海贝".
            numText.setText(specialDataBean.getNumbers() + "次");
            priceText.setText(specialDataBean.getCost() + "海贝");
        }

    }

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        new CheckPayPwdPost(getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);

                // Any reply other than exactly "2" opens the screen for setting a pay password
                // instead of starting payment.
                if (s.equals("2")) {
                    Intent intent = new Intent(activity, InputPswActivity.class);
                    intent.putExtra("indent_id", setOrderBean.getIndent_id());
                    intent.putExtra("order_number", setOrderBean.getOrder_number());
                    // 100 marks this request so that onActivityResult can recognise its result.
                    startActivityForResult(intent, 100);
                } else {
                    startVerifyActivity(ModifyPayPasswordActivity.class, new Intent()
                            .putExtra("title", "设置支付密码"));
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                // The server's failure message is shown as it is.
                showToast(toast);
            }
        }).execute(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. A null data intent or any other result code keeps this
        // screen open for another attempt.
        if (data != null && requestCode == 100 && resultCode == 101) {
            showToast("支付成功!\n快去下载吧");
            finish();
        }
    }
}
