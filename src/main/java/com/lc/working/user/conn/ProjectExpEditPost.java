/*
 * Edits an existing project-experience entry addressed by project_id. Fields are assigned by the
 * caller after construction, and check reports the first missing required field. parser returns
 * the server message on "200", or null with TOAST set.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 编辑(项目经历)
 */
@HttpInlet(UserConn.ProjectEdit)
public class ProjectExpEditPost extends BaseAsyPost<String> {

    public String member_id;
    public String project_id;
    public String project_name;
    public String start_time;
    public String end_time;
    public String project_description;

    public ProjectExpEditPost(AsyCallBack<String> back) {
        super(back);
    }

    /**
     * Checks in the same order as the create form: name, start, end, description. It returns ""
     * only when all four are non-null, so an empty string counts as filled, and project_id and
     * member_id are never checked here.
     */
    public String check() {
        if (project_name == null) {
            return "请输入项目名称";
        } else if (start_time == null) {
            return "请选择开始时间";
        } else if (end_time == null) {
            return "请选择结束时间";
        } else if (project_description == null) {
            return "请输入项目描述";
        }
        return "";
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
