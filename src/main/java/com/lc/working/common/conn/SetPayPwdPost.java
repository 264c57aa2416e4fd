/*
 * Sets the payment password for the stored user. member_id and phone come from preferences when
 * the object is built, while payment_password and code must be filled by the caller before
 * sending.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Auth/set_pay_pwd")
public class SetPayPwdPost extends BaseAsyPost<String>{

    public String member_id;
    public String payment_password;
    public String phone,code;

    public SetPayPwdPost(AsyCallBack<String> back) {
        super(back);
        this.member_id= BaseApplication.basePreferences.getUserID();
        this.phone= BaseApplication.basePreferences.getPhoneNum();
    }

    @Override
    protected String parser(JSONObject data) {
        // Code "200" yields the server message; anything else yields null with the message in
        // TOAST.
        if (data.optString("code").equals("200")) {
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
