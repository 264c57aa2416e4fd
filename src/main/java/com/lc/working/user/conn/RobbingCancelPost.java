/*
 * Cancels a grabbed order identified by part_id and position_id for the current user, returning
 * the server message on a "200" reply.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
     * 取消
     */
@HttpInlet(UserConn.RobbingCancel)
public class RobbingCancelPost extends BaseAsyPost<String> {
    /**
     * Filled from stored preferences at construction rather than passed in, so it holds whoever is
     * logged in when the object is created.
     */
    public String member_id = BaseApplication.basePreferences.getUserID();
    public String part_id;
    public String position_id;

    public RobbingCancelPost( String part_id, String position_id, AsyCallBack<String> back) {
        super(back);
        this.part_id = part_id;
        this.position_id = position_id;
    }


    @Override
    protected String parser(JSONObject jsonObject) {
        // On failure the message goes into TOAST and null is returned.
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
