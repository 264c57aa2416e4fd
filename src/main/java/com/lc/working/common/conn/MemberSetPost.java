/*
 * Sends a key and value with member_id to member/setInfo, all set by the caller after
 * construction. The result is the server message on code "200", otherwise null with the message
 * left in TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: MemberSetPost
 * Description: 个人资料补全
 */
@HttpInlet("member/setInfo")
public class MemberSetPost extends BaseAsyPost<String> {


    public String member_id;
    public String key;
    public String value;

    public MemberSetPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject data) {
        String entity = null;
        if (data.optString("code").equals("200")) {
            entity = data.optString("message");
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
