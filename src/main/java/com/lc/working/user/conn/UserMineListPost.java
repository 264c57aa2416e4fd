/*
 * Sends a request to the "User/mine_list" route for a member and list type, and passes the result
 * to the callback given at construction. The parser logs the raw reply. A reply with code "200"
 * becomes a MineListBean through Gson; any other reply returns null and copies its "message" into
 * TOAST.
 */
package com.lc.working.user.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.MineListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "User/mine_list")
public class UserMineListPost extends BaseAsyPost<MineListBean> {

    public String type;
    public String member_id;

    public UserMineListPost(String member_id, String type, AsyCallBack<MineListBean> back) {
        super(back);
        this.type = type;
        this.member_id = member_id;
    }

    @Override
    protected MineListBean parser(JSONObject jsonObject) {
        Log.e("111111", jsonObject.toString());
        MineListBean bean = null;
        // optString returns an empty string when "code" is absent, so a reply without a code takes
        // the failure branch, the same as a "500" would.
        if (jsonObject.optString("code").equals("200"))
            bean = new Gson().fromJson(jsonObject.toString(), MineListBean.class);
        else
            TOAST = jsonObject.optString("message");
        return bean;
    }
}
