/*
 * Deletes one project-experience entry identified by project_id and resume_id, both set by the
 * constructor, and returns the server message on a "200" reply.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
     * 删除(项目经验)
     */
@HttpInlet(UserConn.ProjectDel)
public class ProjectExpDelPost extends BaseAsyPost<String> {

    public String project_id;
    public String resume_id;

    public ProjectExpDelPost(String project_id, String resume_id, AsyCallBack<String> back) {
        super(back);
        this.project_id = project_id;
        this.resume_id = resume_id;
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        // Any other code, including a missing one read as "", stores the message in TOAST and
        // yields null.
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
