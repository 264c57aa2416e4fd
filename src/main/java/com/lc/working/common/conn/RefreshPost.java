/*
 * Refresh/refresh request carrying type, member_id, resume_id and position_id, with a three-way
 * parser. Code "200" returns the server message, code "402" returns the string "402" itself, and
 * any other code returns null. Both non-200 branches put the message in TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: RefreshPost
 * Description: 刷新简历/职位
 */
@HttpInlet("Refresh/refresh")
public class RefreshPost extends BaseAsyPost<String> {
    public RefreshPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    public String type;
    public String member_id;
    public String resume_id;
    public String position_id;

    @Override
    protected String parser(JSONObject data) {
        String success = null;
        if (data.optString("code").equals("200")) {
            success = data.optString("message");
        } else if (data.optString("code").equals("402")) {
            // 402: hand the code back to the caller instead of the message
            TOAST = data.optString("message");
            success = data.optString("code");
        } else {
            TOAST = data.optString("message");
        }

        return success;
    }
}
