/*
 * Describes the request for collecting a position, sent to the path named in @HttpInlet with
 * member_id, position_id and status as its public fields. parser returns the server's message when
 * code is "200"; otherwise it stores the message in TOAST and returns null.
 */
package com.lc.working.company.activity;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @说明 职位收藏
 */
@HttpInlet("User/collection_position")
public class CollectPositionPost extends BaseAsyPost<String> {

    public String member_id;
    public String position_id;
    public String status;

    public CollectPositionPost(String member_id, String position_id, String status, AsyCallBack<String> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.position_id = position_id;
        this.status = status;
    }

    /**
     * Leaves all three fields null, so they must be set before the request is sent.
     */
    public CollectPositionPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject o) {
        // optString turns a numeric code into text, so both 200 and "200" in the JSON match here.
        if (o.optString("code").equals("200")) {
            return o.optString("message");
        }
        TOAST = o.optString("message");
        return null;
    }
}
