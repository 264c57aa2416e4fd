/*
 * Exchanges an authorization code for tokens with a GET built from appid, secret, code and
 * grant_type. Success is judged by the reply's scope rather than a code field, and the reply
 * values are copied field by field into a WXTokenData.
 */
package com.lc.working.common.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("oauth2/access_token")
public class WXGetTokenAsyGet extends WXBaseGet {

    public String appid;
    public String secret;
    public String code;
    public String grant_type;

    public WXGetTokenAsyGet(String appid, String secret,String code, String grant_type,AsyCallBack<WXTokenData> back) {
        super(back);
        this.appid = appid;
        this.secret = secret;
        this.code = code;
        this.grant_type = grant_type;
    }

    @Override
    protected Object parser(JSONObject data) {
        // Only the scope "snsapi_userinfo" counts as success; a reply without scope gives "" from
        // optString and falls through to null.
        if (data.optString("scope").equals("snsapi_userinfo")){
            WXTokenData tokenData = new WXTokenData();
            tokenData.openid = data.optString("openid");
            // optString turns a numeric expires_in into its decimal text.
            tokenData.expires_in = data.optString("expires_in");
            tokenData.scope = data.optString("scope");
            tokenData.refresh_token = data.optString("refresh_token");
            tokenData.access_token = data.optString("access_token");
            tokenData.unionid = data.optString("unionid");
            return tokenData;
        }else {
            TOAST = "errmsg";
        }


        return null;
    }

    public static class WXTokenData{
        public String openid;
        public String expires_in;
        public String scope;
        public String refresh_token;
        public String access_token;
        public String unionid;
    }
}
