/*
 * Sends a signed WeChat payment request. Subclasses supply the app and merchant settings. pay
 * fills a PayReq with a fresh nonce and a timestamp in seconds, signs six of its fields with the
 * API key, and hands the request to the WeChat API. The user sees a toast when WeChat is not
 * installed or sendReq returns false.
 */
package com.lc.working.weixin;

import android.app.Activity;

import com.fenrilio.helper.util.UtilToast;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.TreeMap;
import java.util.UUID;

/**
 * 微信支付：子类给出商户参数，pay 组好签名的支付请求交给微信；微信没有接下请求时提示未完成
 */
public abstract class WXPay {

    private final Activity activity;

    public WXPay(Activity activity) {
        this.activity = activity;
    }

    protected abstract String appId();

    protected abstract String mchId();

    protected abstract String apiKey();

    protected abstract String notifyUrl();

    protected abstract String spbillCreateIp();

    /**
     * @param body       商品描述
     * @param outTradeNo 订单号
     * @param totalFee   金额（分）
     * @param attach     回传给服务器的订单内容
     */
    public void pay(String body, String outTradeNo, String totalFee, String attach, Activity activity) {
        // The activity passed to pay takes priority; the one given to the constructor is used only
        // when that argument is null.
        IWXAPI api = WXAPIFactory.createWXAPI(activity == null ? this.activity : activity, appId());
        api.registerApp(appId());
        if (!api.isWXAppInstalled()) {
            UtilToast.show("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId();
        req.partnerId = mchId();
        req.prepayId = outTradeNo;
        req.packageValue = "Sign=WXPay";
        // A random UUID with its dashes removed gives a 32-character hex nonce.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = attach;
        // The TreeMap keeps its keys in natural order, so sign visits them alphabetically (appid,
        // noncestr, package, partnerid, prepayid, timestamp) without sorting anything itself.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("appid", req.appId);
        signed.put("noncestr", req.nonceStr);
        signed.put("package", req.packageValue);
        signed.put("partnerid", req.partnerId);
        signed.put("prepayid", req.prepayId);
        signed.put("timestamp", req.timeStamp);
        req.sign = sign(signed);
        if (!api.sendReq(req)) {
            UtilToast.show("微信支付未完成");
        }
    }

    /** 参数按名排序拼接，加上 key 后 MD5 大写 */
    private String sign(TreeMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (String key : params.keySet()) {
            // Each pair ends in '&', so the key pair follows directly, for example
            // appid=A&noncestr=N&...&timestamp=T&key=K.
            text.append(key).append('=').append(params.get(key)).append('&');
        }
        text.append("key=").append(apiKey());
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
            // %032X left-pads the non-negative BigInteger to 32 upper-case hex digits, keeping the
            // leading zero nibbles that a plain toString(16) would drop.
            return String.format("%032X", new BigInteger(1, md5));
        } catch (Exception e) {
            // A missing MD5 digest or UTF-8 charset surfaces as an unchecked exception from pay.
            throw new IllegalStateException(e);
        }
    }
}
