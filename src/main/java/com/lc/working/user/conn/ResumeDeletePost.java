/*
 * Deletes a resume by the id passed to the constructor. On a "200" reply the server message is the
 * result; otherwise the result is null and the message goes to TOAST.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(UserConn.ResumeDelete)
public class ResumeDeletePost extends BaseAsyPost<String> {

    public String resume_id;
    public ResumeDeletePost(String resumeId,AsyCallBack<String> back){
        super(back);
        this.resume_id=resumeId;
    }
    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
