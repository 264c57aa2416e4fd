/*
 * Sends the second step of a full-time résumé to Resume/issue_long_next. The four ids default to
 * "" and are assigned by the caller after construction. A "200" code returns the message;
 * otherwise TOAST holds it and null is returned.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Resume/issue_long_next")
public class CreateFullTimeNextPost extends BaseAsyPost<String> {

    public String resume_id = "";
    public String experience_id="";
    public String project_id="";
    public String education_id="";
    public CreateFullTimeNextPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        }
        TOAST = jsonObject.optString("message");
        return null;
    }
}
