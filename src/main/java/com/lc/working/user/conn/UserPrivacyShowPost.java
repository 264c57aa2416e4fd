/*
 * Reads the member's current privacy settings from the "User/privacyShow" route. A reply with code
 * "200" is mapped by Gson into a PrivacyShowBean. Otherwise the result is null and the reply's
 * "message" becomes TOAST.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.PrivacyShowBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *
 * 隐私展示
 */
@HttpInlet(value = "User/privacyShow")
public class UserPrivacyShowPost extends BaseAsyPost<PrivacyShowBean> {

    public String member_id;

    public UserPrivacyShowPost(String member_id, AsyCallBack<PrivacyShowBean> back) {
        super(back);
        this.member_id = member_id;
    }

    @Override
    protected PrivacyShowBean parser(JSONObject jsonObject) {
        PrivacyShowBean bean = null;
        // The code is compared as a string, so a numeric 200 in the JSON also matches, because
        // optString converts it to "200".
        if (jsonObject.optString("code").equals("200"))
            bean = new Gson().fromJson(jsonObject.toString(), PrivacyShowBean.class);
        else
            TOAST = jsonObject.optString("message");
        return bean;
    }
}
