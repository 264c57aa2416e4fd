/*
 * Requests a free refresh for a member. Unlike the message-returning posts, it hands back the
 * reply's "data" field on "200".
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 免费刷新
 */
@HttpInlet(UserConn.UserFreeRefresh)
public class UserFreeRefreshPost extends BaseAsyPost<String> {

    public String  member_id;

    public UserFreeRefreshPost( String  member_id, AsyCallBack<String> back) {
        super(back);
        this.member_id = member_id;
    }


    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            // optString turns a non-string "data" into its text form and gives "" if the field is
            // missing, so success never yields null here.
            return jsonObject.optString("data");
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
