/*
 * Requests an SMS code and hands back the reply's code string itself, so callers can branch on it.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 获取短信验证码，type：reg 注册，seek 找回密码，dynamic 验证码登录，bind 微信绑定手机
 * 成功时结果为 code（"200" 已发送；绑定时 "402" 为该手机号未注册，需先注册），TOAST 为服务器提示
 */
@HttpInlet("auth/getCode")
public class GetCodeAsyPost extends BaseAsyPost<String> {

    public String phone;
    public String type;

    public GetCodeAsyPost(String phone, String type, AsyCallBack<String> callBack) {
        super(callBack);
        this.phone = phone;
        this.type = type;
    }

    @Override
    protected String parser(JSONObject data) {
        TOAST = data.optString("message");
        String code = data.optString("code");
        // 402 counts as a result, not a failure, so a bind flow can tell an unregistered number
        // apart. Other codes return null, with TOAST already set above.
        if (code.equals("200") || code.equals("402")) {
            return code;
        }
        return null;
    }
}
