/*
 * Creates a project-experience entry. The caller sets the public fields and can call check to find
 * the first missing required one. parser returns the server message on "200", or null with TOAST
 * set otherwise.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 新建(项目经历)
 */
@HttpInlet(UserConn.ProjectCreate)
public class ProjectCreatePost extends BaseAsyPost<String> {

    public String member_id;
    public String project_name;
    public String start_time;
    public String end_time;
    public String project_description;

    public String resume_id;

    public ProjectCreatePost(AsyCallBack<String> back) {
        super(back);
    }

    /**
     * Tests name, start time, end time and description in that order and returns the prompt for
     * the first one that is null, or "" when all four are non-null. Empty strings pass, and
     * member_id and resume_id are not checked. For example, with only project_name set it returns
     * the start-time prompt.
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
