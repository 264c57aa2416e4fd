/*
 * Loads the sign-in log for a given member and, when code is "200", maps the entire reply onto
 * SignLogBean with Gson.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.SignLogBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("sign_in/sign_log")
public class SignLogPost extends BaseAsyPost<SignLogBean> {

    public String member_id,day;
    public SignLogPost(String member_id, AsyCallBack<SignLogBean> back) {
        super(back);
        this.member_id = member_id;
        // day starts empty; callers may set it before sending.
        day="";
    }

    @Override
    protected SignLogBean parser(JSONObject data) {

        if (data.optString("code").equals("200")) {
            SignLogBean bean = new Gson().fromJson(data.toString(), SignLogBean.class);
            return bean;
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
