/*
 * Fetches one work-experience entry. The constructor fills experience_id and resume_id, and the
 * annotation binds the class to the UserConn.JobExpInfo path. parser turns a reply whose "code" is
 * "200" into a JobExpInfoBean; any other reply puts its message in TOAST and returns null.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.JobExpInfoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 详情(工作经历)
 */
@HttpInlet(UserConn.JobExpInfo)
public class JobExpInfoPost extends BaseAsyPost<JobExpInfoBean> {

    public String experience_id;

    public String resume_id;

    public JobExpInfoPost( String experience_id, String resume_id , AsyCallBack<JobExpInfoBean> back) {
        super(back);
        this.experience_id = experience_id;
        this.resume_id = resume_id;
    }


    @Override
    protected JobExpInfoBean parser(JSONObject jsonObject) {
        // optString gives "" when "code" is absent, so such a reply takes the failure branch. On
        // success Gson maps the whole reply object, not just one sub-field.
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), JobExpInfoBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
