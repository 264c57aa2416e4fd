/*
 * Fetches the user profile with access_token, openid and lang, and maps the whole reply onto
 * WxInfoBean with Gson.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.common.bean.WxInfoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("userinfo")
public class WxInfoAsyGet extends WXBaseGet<WxInfoBean> {


    public String access_token;
    public String openid;
    public String lang; //语言

    public WxInfoAsyGet(String access_token, String openid,String lang, AsyCallBack<WxInfoBean> back) {
        super(back);
        this.access_token = access_token;
        this.openid = openid;
        this.lang = lang;
    }

    @Override
    protected WxInfoBean parser(JSONObject data) {
        // Success is detected by the presence of openid. Otherwise null is returned, and unlike
        // the other calls, TOAST is left unset.
        if (data.has("openid")){
            return new Gson().fromJson(data.toString(), WxInfoBean.class);
        }
        return null;
    }

}
