/*
 * Receives WeChat's reply to a login request and exchanges the authorization code for an access
 * token. It then fetches the user's profile with that token and openid, and opens the
 * phone-binding screen with the openid as WeChat_id. The two requests are chained through
 * callbacks. A failed request shows a toast and closes the activity, while any other reply type or
 * an unsuccessful login closes it without a toast.
 */
package com.lc.working.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.lc.working.base.BaseActivity;
import com.lc.working.common.activity.AuthBindPhoneActivity;
import com.lc.working.common.bean.WxInfoBean;
import com.lc.working.common.conn.WXGetTokenAsyGet;
import com.lc.working.common.conn.WxInfoAsyGet;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 微信登录回调：用授权 code 换 access_token，取用户信息，以 openid 作为 WeChat_id 去绑定手机
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // handleIntent routes the intent to onReq or onResp; when it cannot handle the intent, the
        // screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the running activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth reply goes on; the cast below depends on this check.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        // The code, the app secret and the grant type authorization_code buy tokenData, whose
        // access_token and openid feed userInfo.
        new WXGetTokenAsyGet(APP_ID, APP_SECRET, ((SendAuth.Resp) resp).code, "authorization_code",
                new AsyCallBack<WXGetTokenAsyGet.WXTokenData>() {
                    @Override
                    public void onSuccess(String toast, int type, WXGetTokenAsyGet.WXTokenData tokenData) throws Exception {
                        super.onSuccess(toast, type, tokenData);
                        userInfo(tokenData);
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        showToast("微信授权失败");
                        finish();
                    }
                }).execute(this);
    }

    private void userInfo(WXGetTokenAsyGet.WXTokenData tokenData) {
        new WxInfoAsyGet(tokenData.access_token, tokenData.openid, "zh_CN", new AsyCallBack<WxInfoBean>() {
            @Override
            public void onSuccess(String toast, int type, WxInfoBean wxInfoBean) throws Exception {
                super.onSuccess(toast, type, wxInfoBean);
                // The openid, not a nickname or token, is what the binding screen receives, and
                // this activity finishes right after so back does not return to it.
                startVerifyActivity(AuthBindPhoneActivity.class, new Intent().putExtra("WeChat_id", wxInfoBean.getOpenid()));
                finish();
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                showToast("获取微信信息失败");
                finish();
            }
        }).execute(this);
    }
}
