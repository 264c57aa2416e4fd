/*
 * Loads one project-experience entry by project_id and resume_id and parses a "200" reply into
 * ProjectExpInfoBean. Any other reply yields null and puts the message into TOAST.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ProjectExpInfoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 详情(项目经历)
 */
@HttpInlet(UserConn.ProjectInfo)
public class ProjectInfoPost extends BaseAsyPost<ProjectExpInfoBean> {

    public String project_id;

    public String resume_id;

    public ProjectInfoPost(String project_id, String resume_id , AsyCallBack<ProjectExpInfoBean> back) {
        super(back);
        this.project_id = project_id;
        this.resume_id = resume_id;
    }


    /**
     * A fresh Gson is built on each call. Gson ignores JSON keys the bean lacks and leaves bean
     * fields with no matching key at their defaults.
     */
    @Override
    protected ProjectExpInfoBean parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), ProjectExpInfoBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
