/*
 * Sends phone, WeChat_id and code to the bind endpoint. A "200" reply becomes an AuthBindBean via
 * Gson; any other code leaves the result null and stores the server message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.AuthBindBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 微信登录绑定手机号（验证码），返回该手机号的账号
 */
@HttpInlet("auth/authBind")
public class AuthBindPost extends BaseAsyPost<AuthBindBean> {

    public String phone;
    public String WeChat_id;
    public String code;

    public AuthBindPost(String phone, String WeChat_id, String code, AsyCallBack<AuthBindBean> callBack) {
        super(callBack);
        this.phone = phone;
        this.WeChat_id = WeChat_id;
        this.code = code;
    }

    /**
     * Gson reads the whole reply, not just data, so AuthBindBean's fields line up with the
     * top-level keys.
     */
    @Override
    protected AuthBindBean parser(JSONObject data) {
        AuthBindBean entity = null;
        if (data.optString("code").equals("200")) {
            entity = new Gson().fromJson(data.toString(), AuthBindBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
