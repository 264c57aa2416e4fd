/*
 * Deletes one order identified by member_id and indent_id. Success returns the server's message
 * text; failure returns null.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除订单
 */
@HttpInlet("Seashell/indent_del")
public class IndentDelPost extends BaseAsyPost<String> {

    public String member_id;
    public String indent_id;

    public IndentDelPost(String member_id, String indent_id, AsyCallBack<String> back) {
        super(back);
        this.member_id = member_id;
        this.indent_id = indent_id;
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            // The message is the only success payload, so callers get text rather than a flag and
            // must test for null to detect failure.
            return data.optString("message");
        } else {
            TOAST = data.optString("message");
        }
        return null;
    }
}
