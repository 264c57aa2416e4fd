/*
 * Posts phone and code to auth/bindPhone; unlike BindPhoneNextPost it carries no member_id. A
 * "200" code yields the message, and anything else stores the message in TOAST and yields null.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("auth/bindPhone")
public class BindPhonePost extends BaseAsyPost<String> {
   public String phone;
   public String code;
    public BindPhonePost(String phone,String code, AsyCallBack<String> back) {
        super(back);
        this.phone = phone;
        this.code = code;
    }
    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        }
        TOAST = jsonObject.optString("message");
        return null;
    }
}
