/*
 * Deletes one system message by id for the given member; the constructor takes id before
 * member_id. Success returns the server message, and failure returns null with the message in
 * TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Message/del")
public class SysMsgDelPost extends BaseAsyPost<String> {

    public String member_id,id;

    public SysMsgDelPost(String id,String member_id, AsyCallBack<String> back) {
        super(back);
        this.id=id;
        this.member_id=member_id;
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
