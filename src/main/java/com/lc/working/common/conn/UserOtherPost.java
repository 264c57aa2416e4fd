/*
 * Fetches the User/other data without any request fields and maps the whole reply onto
 * UserOtherBean on code "200".
 */
package com.lc.working.common.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.UserOtherBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/other")
public class UserOtherPost extends BaseAsyPost<UserOtherBean> {

    public UserOtherPost(AsyCallBack<UserOtherBean> back) {
        super(back);
    }

    @Override
    protected UserOtherBean parser(JSONObject data) {
        // Every reply, success or not, is logged in full at error level under the tag
        // UserOtherBean.
        Log.e("UserOtherBean", data.toString());
        if (data.optString("code").equals("200")) {
            UserOtherBean bean = new Gson().fromJson(data.toString(), UserOtherBean.class);
            return bean;
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
