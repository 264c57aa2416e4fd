/*
 * Books a position for a member. It carries member_id and position_id and, on success, yields the
 * server's message text rather than a bean.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 职位预约
 */
@HttpInlet(UserConn.LinkUp)
public class LinkUpPost extends BaseAsyPost<String> {

    public String member_id;
    public String position_id;

    public LinkUpPost( String member_id, String position_id, AsyCallBack<String> back) {
        super(back);
        this.member_id = member_id;
        this.position_id = position_id;
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        // On "200" the "message" field is returned as the result. On any other code that same
        // field goes to TOAST and null is returned, so callers tell the outcomes apart by null.
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
