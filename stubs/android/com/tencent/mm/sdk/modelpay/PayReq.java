// Stand-in for the WeChat open SDK (not served by any registry): only the members this app calls.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * A payment request. Billing stand-in: IWXAPI.sendReq answers it unpaid (false); only a test's
 * own call may set {@link #paid} so that it is taken.
 */
public class PayReq extends BaseReq {

    /** Set by tests only. */
    public static volatile boolean paid;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
