// Stand-in for the WeChat open SDK (not served by any registry): only the members this app calls.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.UUID;

/**
 * What WXAPIFactory hands out. WeChat counts as installed. A sign-in request is answered at once
 * by starting the app's {@code <package>.wxapi.WXEntryActivity} with a SendAuth.Resp (a fresh
 * random code, errCode 0) in its extras, which handleIntent reads back; a share request is done;
 * a payment request is answered unpaid (false) unless a test itself has set PayReq.paid.
 */
class WXApiStandIn implements IWXAPI {

    private static final String EXTRA_TYPE = "_wxstandin_resp_type";
    private static final String EXTRA_CODE = "_wxstandin_resp_code";
    private static final String EXTRA_STATE = "_wxstandin_resp_state";
    private static final String EXTRA_ERR_CODE = "_wxstandin_resp_errcode";
    private static final String EXTRA_TRANSACTION = "_wxstandin_resp_transaction";
    private static final String TYPE_SEND_AUTH = "sendauth";

    private final Context context;
    private String appId;

    WXApiStandIn(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        if (appId != null) {
            this.appId = appId;
        }
        return !TextUtils.isEmpty(this.appId);
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true here; the real SDK checks the device.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req instanceof SendAuth.Req) {
            return answerAuth((SendAuth.Req) req);
        }
        if (req instanceof SendMessageToWX.Req) {
            return ((SendMessageToWX.Req) req).message != null;
        }
        if (req instanceof PayReq) {
            // The real SDK returns true once WeChat gets the request and reports payment in
            // onResp; here it is PayReq.paid.
            return PayReq.paid;
        }
        return false;
    }

    private boolean answerAuth(SendAuth.Req req) {
        if (context == null || TextUtils.isEmpty(req.scope)) {
            return false;
        }
        String pkg = context.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(pkg, pkg + ".wxapi.WXEntryActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TYPE, TYPE_SEND_AUTH);
        intent.putExtra(EXTRA_CODE, "wxcode-" + UUID.randomUUID());
        intent.putExtra(EXTRA_STATE, req.state);
        intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        intent.putExtra(EXTRA_TRANSACTION, req.transaction);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !TYPE_SEND_AUTH.equals(intent.getStringExtra(EXTRA_TYPE))) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = intent.getStringExtra(EXTRA_CODE);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
