/*
 * Lets the user top up a balance. On confirm, the amount typed into haibeiEdit is checked and a
 * payment-choice dialog opens. The chosen type leads SetOrderPost to create an order, which is
 * then paid through one of two payment helpers built in onCreate. A balance passed in the "haibei"
 * extra is shown with its fractional part in a smaller font. Both helpers are fields kept for the
 * activity's lifetime, and of the two only ALiPayAction's success callback here closes the screen.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.action.ALiPayAction;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.common.dialog.ChoosePayDialog;
import com.lc.working.view.TitleView;
import com.lc.working.weixin.WXPay;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

public class HaiBeiRechargeActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.haibei_price)
    TextView haibeiPrice;
    @Bind(R.id.haibei_edit)
    EditText haibeiEdit;
    @Bind(R.id.confirm)
    Button confirm;

    /**
     * Payment helper configured in onCreate through overridden accessors; used for the "wx"
     * choice.
     */
    WXPay wxPay;
    /**
     * Used for the "zfb" choice; its onSuccess shows a toast and finishes the activity.
     */
    ALiPayAction aLiPayAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haibei_recharge);
        ButterKnife.bind(this);
        initTitle(titleView, "海贝充值");
        // Without the extra, haibeiPrice keeps the text from the layout.
        if (getIntent().hasExtra("haibei")) {
            setTextSize(haibeiPrice, getIntent().getStringExtra("haibei"));
        }
        aLiPayAction = new ALiPayAction(this, "上班呗-订单支付") {
            @Override
            protected void onSuccess() {
                showToast("支付成功");
                finish();
            }

            @Override
            protected void onEnd() {

            }
        };
        wxPay = new WXPay(activity) {
            @Override
            protected String appId() {
                return "WX_APP_ID";
            }

            @Override
            protected String mchId() {
                return "WX_MCH_ID";
            }

            @Override
            protected String apiKey() {
                return "WX_API_KEY";
            }

            @Override
            protected String notifyUrl() {
                return "http://pay-notify.example/index.php/interfaces/we_chat_pay/notifyurl";
            }

            @Override
            protected String spbillCreateIp() {
                return "127.0.0.1";
            }
        };
    }

    /**
     * Shrinks everything from the first dot to the end: "12.50" keeps "12" at the view's size and
     * draws ".50" at the scaled size for 26, while "12" has no dot and is set unchanged.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. price must not
     * be null, since contains is called on it.
     */
    private void setTextSize(TextView textView, String price) {
        if (price.contains(".")) {
            SpannableString sp = new SpannableString(price);
            sp.setSpan(new AbsoluteSizeSpan((int) ScaleScreenHelperFactory.getInstance().getSize(26)), price.indexOf("."), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        } else {
            textView.setText(price);
        }
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        // Emptiness is tested first, so parseDouble never sees ""; "0" or "0.00" parses to zero
        // and gets the same prompt, and text that is not a number makes parseDouble throw
        // NumberFormatException.
        if (getText(haibeiEdit).equals("") || Double.parseDouble(getText(haibeiEdit)) == 0) {
            UtilToast.show("请输入充值金额");
        } else {
            // The dialog receives the typed amount and calls pay with the chosen type code once
            // the user picks one.
            new ChoosePayDialog(activity, getText(haibeiEdit)) {
                @Override
                public void pay(String type) {
                    OrderDataBean dataBean = new OrderDataBean();
                    dataBean.member_id = getUID();
                    dataBean.state = "10";
                    dataBean.money = "0.01";
                    // The order fields are serialised to one JSON string with Gson and sent as the
                    // post's body.
                    String s = new Gson().toJson(dataBean);
                    new SetOrderPost(s, new AsyCallBack<SetOrderBean>() {
                        @Override
                        public void onSuccess(String toast, int t, SetOrderBean setOrderBean) throws Exception {
                            super.onSuccess(toast, t, setOrderBean);
                            // type here is the dialog's pay argument, not the callback's int,
                            // which is named t to keep the two apart.
                            switch (type) {
                                //wx:微信
                                case "wx":
                                    float v = Float.parseFloat(getText(haibeiEdit)) * 100;
                                    Log.e("price", v + "");
                                    String price = String.valueOf(v);
                                    price.substring(0, price.indexOf("."));
                                    // The new order's number is passed as the order argument and
                                    // also as the last part of the comma-joined fourth argument,
                                    // which also carries the user id.
                                    wxPay.pay("上班呗支付", setOrderBean.getOrder_number(), "1",
                                            "1,0.01," + getUID() + "," + setOrderBean.getOrder_number(), activity);
                                    break;
                                //zfb:支付宝
                                case "zfb":
                                    // Uses the same order number and the same comma-joined string
                                    // as the "wx" branch.
                                    aLiPayAction.pay(setOrderBean.getOrder_number(), "0.01", "1,0.01," + getUID() + "," + setOrderBean.getOrder_number());
                                    break;
                                //wallet:钱包支付
                                case "wallet":

                                    break;
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                        }
                    }).execute(this);
                }
            }.show();
        }
    }
}
