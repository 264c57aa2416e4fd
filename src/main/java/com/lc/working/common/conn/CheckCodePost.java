/*
 * Submits phone, type and code for verification. The result is the server message on "200" and
 * null otherwise.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description: 检查短信验证码（type 同 GetCodeAsyPost）
 */
@HttpInlet("auth/checkCode")
public class CheckCodePost extends BaseAsyPost<String> {

    public String phone;
    public String type;
    public String code;

    public CheckCodePost(String phone, String type, String code, AsyCallBack<String> callBack) {
        super(callBack);
        this.phone = phone;
        this.type = type;
        this.code = code;
    }

    @Override
    protected String parser(JSONObject data) {
        // TOAST is set before the code check, so the message is stored on success as well as on
        // failure.
        TOAST = data.optString("message");
        if (data.optString("code").equals("200")) {
            return data.optString("message");
        }
        return null;
    }
}
