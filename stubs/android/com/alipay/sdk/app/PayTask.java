// Stand-in for the Alipay SDK's cashier (not served by any registry): only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in: no payment is ever made here, so payV2 answers unpaid (resultStatus "6001",
 * the user left the cashier). Only a test's own call may set {@link #paid} to get "9000".
 */
public class PayTask {

    /** Set by tests only. */
    public static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Ignores orderInfo and returns at once. Alipay's payV2 blocks while its cashier is shown.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
