/*
 * Fetches the member's own data from the "User/mines" route. A reply with code "200" is turned
 * into a UserMineBean by Gson. Any other reply leaves the result null and puts the server's
 * "message" into TOAST.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.UserMineBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "User/mines")
public class UserMinePost extends BaseAsyPost<UserMineBean> {

    public String member_id;

    public UserMinePost(String member_id, AsyCallBack<UserMineBean> back) {
        super(back);
        this.member_id = member_id;
    }

    @Override
    protected UserMineBean parser(JSONObject jsonObject) {
        UserMineBean bean = null;
        // The whole reply object, not just a data field, is handed to Gson, so UserMineBean must
        // mirror the top-level JSON.
        if (jsonObject.optString("code").equals("200"))
            bean = new Gson().fromJson(jsonObject.toString(), UserMineBean.class);
        else
            TOAST = jsonObject.optString("message");
        return bean;
    }
}
