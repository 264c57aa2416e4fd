/*
 * Records a sign-in for the given member and returns the server message on code "200". Any other
 * code returns null and places the message in TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("sign_in/sign")
public class SignUpPost extends BaseAsyPost<String> {

    public String member_id;
    public SignUpPost(String member_id, AsyCallBack<String> back) {
        super(back);
        this.member_id = member_id;
    }

    @Override
    protected String parser(JSONObject data) {

        if (data.optString("code").equals("200")) {
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
