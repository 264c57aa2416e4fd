/*
 * Posts position_id, resume_id and cancel_status to Robbing/cancel_check, all starting as empty
 * strings. The reply becomes the server message on code "200", or null otherwise, with the message
 * placed in TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: RobbingCancelCheckPost
 * Description: 提交取消理由
 */
@HttpInlet("Robbing/cancel_check")
public class RobbingCancelCheckPost extends BaseAsyPost<String>{
    public String position_id = "";
    public String resume_id = "";
    public String cancel_status = "";
    public RobbingCancelCheckPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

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
