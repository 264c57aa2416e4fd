/*
 * Carries member_id, name, phone and content for the Leave/leave_message path. parser returns the
 * server message when the code is "200"; otherwise it returns null and copies that message into
 * TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: LiveMsgPost
 * Description: 留言
 */
@HttpInlet("Leave/leave_message")
public class LiveMsgPost extends BaseAsyPost<String> {
    public LiveMsgPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    public String member_id;
    public String name;
    public String phone;
    public String content;

    @Override
    protected String parser(JSONObject data) {
        String message = null;
        if (data.optString("code").equals("200")) {
            message = data.optString("message");
        } else {
            TOAST = data.optString("message");
        }
        return message;
    }
}
