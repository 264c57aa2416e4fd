/*
 * Shows the confirmation screen for a plan being bought and starts its payment. onCreate reads the
 * plan and the order already created by the previous screen from the launching Intent, then fills
 * the term, price and description texts. Tapping pay asks the server whether the user has a
 * payment password, then opens either password entry for this order or the screen to set a
 * password. Password entry is started for result with request code 100, and a result of 101 from
 * it closes this screen after a success toast.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.bean.SpecialDataBean;
import com.lc.working.common.bean.UserVipBean;
import com.lc.working.common.conn.CheckPayPwdPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class VipConfirmActivity extends BaseActivity {
    @Bind(R.id.term_text)
    TextView termText;
    @Bind(R.id.describe_text)
    TextView describeText;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    @Bind(R.id.title_view)
    TitleView titleView;
    /**
     * Order created by the previous screen; its indent id and order number are handed to password
     * entry.
     */
    SetOrderBean setOrderBean;
    UserVipBean.DataBean userVipDataBean;
    SpecialDataBean specialDataBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_confirm);
        ButterKnife.bind(this);
        initTitle(titleView,"确定订单");

        // There are two launch shapes. "data" carries a UserVipBean.DataBean priced by getPrice,
        // and "specialData" carries a SpecialDataBean priced by getCost; both also carry "order"
        // and "type". If neither extra is present, the texts stay as laid out.
        if (getIntent().hasExtra("data")) {
            userVipDataBean = (UserVipBean.DataBean) getIntent().getSerializableExtra("data");
            setOrderBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            termText.setText("有效期: " + userVipDataBean.getTerm() + userVipDataBean.getUnit());
            priceText.setText(userVipDataBean.getPrice()+"海贝");
            // Type "1" plans list only the refresh count. Any other type lists release, refresh,
            // interview and download counts plus bonus currency over three lines.
            if (getIntent().getStringExtra("type").equals("1")) {
                describeText.setText("刷新次数: " + userVipDataBean.getRefresh_times() + "次");
            } else {
                String s = "发布次数: " + userVipDataBean.getRelease_times() + "次  刷新次数: " + userVipDataBean.getRefresh_times() + "次 \n " +
                        "面试次数: " + userVipDataBean.getInvitation_times() + "次  下载次数: " + userVipDataBean.getDownload_times() + "次\n " +
                        "赠送海贝: " + userVipDataBean.getSeashell_times() + "海贝";
                describeText.setText(s);
            }
        }else if (getIntent().hasExtra("specialData")){
            specialDataBean = (SpecialDataBean) getIntent().getSerializableExtra("specialData");

            setOrderBean = (SetOrderBean) getIntent().getSerializableExtra("order");
            termText.setText("有效期: " + specialDataBean.getTerm() + specialDataBean.getUnit());
            priceText.setText(specialDataBean.getCost()+"海贝");
            if (getIntent().getStringExtra("type").equals("1")) {
                describeText.setText("刷新次数: " +specialDataBean.getRefresh_times() + "次");
            } else {
                String s = "发布次数: " + specialDataBean.getRelease_times() + "次  刷新次数: " + specialDataBean.getRefresh_times() + "次 \n " +
                        "面试次数: " + specialDataBean.getInvitation_times() + "次  下载次数: " + specialDataBean.getDownload_times() + "次\n " +
                        "赠送海贝: " + specialDataBean.getSeashell_times() + "海贝";
                describeText.setText(s);
            }
        }
    }

    @OnClick(R.id.goto_pay)
    public void onViewClicked() {
        new CheckPayPwdPost(getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                // The server answers with a string: "2" sends the user to enter the payment
                // password, and any other value sends them to set one first.
                if(s.equals("2")){
                    Intent intent=new Intent(activity,InputPswActivity.class);
                    intent.putExtra("indent_id",setOrderBean.getIndent_id());
                    intent.putExtra("order_number",setOrderBean.getOrder_number());
                    // Request code 100 is the one matched in onActivityResult.
                    startActivityForResult(intent,100);
                }else{
                    startVerifyActivity(ModifyPayPasswordActivity.class,new Intent().putExtra("title", "设置支付密码"));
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
        // The success path needs a non-null result Intent as well as request 100 with result 101;
        // any other outcome leaves this screen open.
        if(data!=null){
            if(requestCode==100&&resultCode==101){
                showToast("开通VIP成功!");
                finish();
            }
        }
    }
}
