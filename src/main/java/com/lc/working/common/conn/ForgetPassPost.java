/*
 * Sends the phone, the new password and the SMS code. On "200" the result is the server message;
 * on any other code it is null and TOAST holds the message.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 忘记密码，用短信验证码重设密码；成功时结果为服务器提示
 */
@HttpInlet("auth/forget")
public class ForgetPassPost extends BaseAsyPost<String> {

    public String phone;
    public String password;
    public String code;

    public ForgetPassPost(String phone, String password, String code, AsyCallBack<String> callBack) {
        super(callBack);
        this.phone = phone;
        this.password = password;
        this.code = code;
    }

    @Override
    protected String parser(JSONObject data) {
        // entity starts null, so every non-200 path returns null through the single return.
        String entity = null;
        if (data.optString("code").equals("200")) {
            entity = data.optString("message");
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
