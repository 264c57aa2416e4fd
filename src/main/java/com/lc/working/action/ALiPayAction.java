/*
 * Starts an Alipay payment and reports the outcome on the main thread. pay builds a JSON order
 * description from its arguments plus the subject fixed at construction, and runs PayTask.payV2 on
 * a new thread. It then posts the result back to the main thread. Status 9000 calls onSuccess;
 * 8000, 6001 and any other status each show a different toast. onEnd runs after every outcome.
 */
package com.lc.working.action;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.fenrilio.helper.util.UtilToast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 支付宝支付：pay 在后台线程调起支付宝收银台，结果回到主线程；resultStatus 9000 为支付成功
 * 调用 onSuccess，其余提示失败或待确认，最后调用 onEnd
 */
public abstract class ALiPayAction {

    private final Activity activity;
    private final String subject;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ALiPayAction(Activity activity, String subject) {
        this.activity = activity;
        this.subject = subject;
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();

    /**
     * @param outTradeNo 订单号
     * @param price      金额（元）
     * @param body       回传给服务器的订单内容
     */
    public void pay(String outTradeNo, String price, String body) {
        final String orderInfo;
        try {
            // Every key is a literal, so the wrapped JSONException is not expected in practice;
            // product_code is a fixed value.
            orderInfo = new JSONObject().put("out_trade_no", outTradeNo).put("total_amount", price)
                    .put("subject", subject).put("body", body).put("product_code", "QUICK_MSECURITY_PAY").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Waits on this worker thread for the payment UI to return; the result map is read
                // only after it is posted to the main thread.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            onSuccess();
                        } else if ("8000".equals(status)) {
                            UtilToast.show("支付结果确认中");
                        } else if ("6001".equals(status)) {
                            UtilToast.show("支付已取消");
                        } else {
                            UtilToast.show("支付失败");
                        }
                        // Runs after every branch, success included, so cleanup for each attempt
                        // belongs here rather than in onSuccess.
                        onEnd();
                    }
                });
            }
        }).start();
    }
}
