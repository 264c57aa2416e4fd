/*
 * Requests the work-experience list of a resume and maps a successful reply into JobExpListBean. A
 * reply whose "code" is not "200" leaves its message in TOAST and yields null.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.JobExpListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 简历列表(工作经历)
 */
@HttpInlet(UserConn.JobExpList)
public class JobExpListPost extends BaseAsyPost<JobExpListBean> {

    public String member_id, resume_id;

    /**
     * Leaves member_id and resume_id null, so a caller using this form must assign them itself.
     */
    public JobExpListPost(AsyCallBack<JobExpListBean> back) {
        super(back);
    }

    public JobExpListPost( String member_id, String resume_id , AsyCallBack<JobExpListBean> back) {
        super(back);
        this.member_id = member_id;
        this.resume_id = resume_id;
    }


    @Override
    protected JobExpListBean parser(JSONObject jsonObject) {
        // The match is on the exact string "200"; a missing "code" reads as "" and fails.
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), JobExpListBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
