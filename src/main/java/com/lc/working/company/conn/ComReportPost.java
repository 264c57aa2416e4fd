/*
 * Submits a report against a resume through the ComReport path. member_id comes from preferences,
 * and the resume, reason, description and cover fields are left empty for the caller to fill.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComReport)
public class ComReportPost extends BaseAsyPost<String> {

    public String member_id = BaseApplication.basePreferences.getUserID();
    public String resume_id = "";
    public String description = "";
    public String reason = "";
    public String cover = "";


    public ComReportPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            // A successful report returns the message without setting TOAST. A failure puts the
            // message in TOAST and returns null.
            return o.optString("message");
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
