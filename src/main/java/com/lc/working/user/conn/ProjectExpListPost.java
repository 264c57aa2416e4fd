/*
 * Requests the project-experience list for a member's resume and maps a "200" reply into
 * ProjectExpListBean through Gson. Other replies leave their message in TOAST and return null.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ProjectExpListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 简历列表(项目经验)
 */
@HttpInlet(UserConn.ProjectList)
public class ProjectExpListPost extends BaseAsyPost<ProjectExpListBean> {

    public String member_id, resume_id;

    /**
     * With this constructor both ids start null; the two-id constructor below sets both at once.
     */
    public ProjectExpListPost(AsyCallBack<ProjectExpListBean> back) {
        super(back);
    }

    public ProjectExpListPost( String member_id, String resume_id , AsyCallBack<ProjectExpListBean> back) {
        super(back);
        this.member_id = member_id;
        this.resume_id = resume_id;
    }


    @Override
    protected ProjectExpListBean parser(JSONObject jsonObject) {
        // Gson is given the whole reply, so the bean's fields are matched against the reply's
        // top-level keys.
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), ProjectExpListBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
