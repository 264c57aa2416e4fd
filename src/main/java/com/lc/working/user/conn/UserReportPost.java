/*
 * Files a report about a position through the "User/report" route. The member id is filled in from
 * stored preferences when the object is created. The caller sets the position, description, reason
 * and cover fields. On code "200" the callback gets the server message; otherwise it gets null and
 * TOAST holds the message.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *
 * 举报
 */
@HttpInlet(value = "User/report")
public class UserReportPost extends BaseAsyPost<String> {

    /**
     * The user ID is read once, when this object is built, so a login change afterwards does not
     * affect a request already created.
     */
    public String member_id = BaseApplication.basePreferences.getUserID();

    public String position_id = "";
    public String description = "";
    public String reason = "";
    public String cover = "";

    public UserReportPost(AsyCallBack<String> back) {
        super(back);

    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        if (jsonObject.optString("code").equals("200"))
            message = jsonObject.optString("message");
        else
            TOAST = jsonObject.optString("message");
        return message;
    }
}
