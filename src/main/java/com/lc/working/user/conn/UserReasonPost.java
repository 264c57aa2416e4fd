/*
 * Loads the list of reasons from the "user/reason" route with no request fields of its own. A
 * reply with code "200" is mapped into a UseReasonBean by Gson. A failure reply gives null and
 * puts its message in TOAST.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.UseReasonBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *
 * 原因列表
 */
@HttpInlet("user/reason")
public class UserReasonPost extends BaseAsyPost<UseReasonBean> {


    public UserReasonPost(AsyCallBack<UseReasonBean> back) {
        super(back);

    }

    @Override
    protected UseReasonBean parser(JSONObject jsonObject) {
        UseReasonBean bean = null;
        if (jsonObject.optString("code").equals("200"))
            bean = new Gson().fromJson(jsonObject.toString(),UseReasonBean.class);
        else
            TOAST = jsonObject.optString("message");
        return bean;
    }
}
