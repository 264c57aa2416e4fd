/*
 * Records a member's view of a position by posting member_id and position_id to
 * User/browse_position; the constructor takes member_id first, then position_id. A "200" code
 * returns the message; otherwise TOAST gets it and null is returned.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/browse_position")
public class BrowsePositionPost  extends BaseAsyPost<String> {

    public String position_id;
    public String member_id;

    public BrowsePositionPost(String member_id,String position_id, AsyCallBack<String> back) {
        super(back);

        this.member_id = member_id;
        this.position_id = position_id;
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        }
        TOAST = jsonObject.optString("message");
        return null;
    }
}
