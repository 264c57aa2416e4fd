/*
 * Posts member_id, phone and code to Auth/bindPhoneNext and, on a "200" code, hands the response
 * message to the callback. Any other code, including a missing one, stores the message in TOAST
 * and returns null.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Auth/bindPhoneNext")
public class BindPhoneNextPost extends BaseAsyPost<String> {
   public String member_id;
   public String phone;
   public String code;
    public BindPhoneNextPost(String member_id,String phone,String code, AsyCallBack<String> back) {
        super(back);

        this.member_id = member_id;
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
