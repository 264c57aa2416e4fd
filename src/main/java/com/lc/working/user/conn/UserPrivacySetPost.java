/*
 * Submits privacy settings to the "User/privacySet" route. On code "200" the callback receives the
 * server's message text. Any other code yields null, with that message placed in TOAST.
 */
package com.lc.working.user.conn;

import android.util.Log;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *隐私设置
 */
@HttpInlet(value = "User/privacySet")
public class UserPrivacySetPost extends BaseAsyPost<String> {

    public String member_id;

    /**
     * Both settings start as empty strings and member_id starts unset; the caller assigns all
     * three after construction, since the constructor takes only the callback.
     */
    public String company_attr = "";
    public String status = "";

    public UserPrivacySetPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        Log.e("111111", jsonObject.toString());
        String message = null;
        if (jsonObject.optString("code").equals("200"))
            message = jsonObject.optString("message");
        else
            TOAST = jsonObject.optString("message");
        return message;
    }
}
