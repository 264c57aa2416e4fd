/*
 * Loads the resume home data from the "User/resume_index" route and maps a code "200" reply into a
 * ResumeIndexBean with Gson. Any other reply returns null and sets TOAST to the server's message.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ResumeIndexBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *
 * 简历首页
 */
@HttpInlet(value = "User/resume_index")
public class UserResumeIndexPost extends BaseAsyPost<ResumeIndexBean> {

    /**
     * path defaults to an empty string and member_id to null; the constructor sets neither, so the
     * caller assigns them.
     */
    public String path = "";

    public String member_id;

    public UserResumeIndexPost(AsyCallBack<ResumeIndexBean> back) {
        super(back);
    }

    @Override
    protected ResumeIndexBean parser(JSONObject jsonObject) {
        ResumeIndexBean bean = null;
        if (jsonObject.optString("code").equals("200"))
            bean = new Gson().fromJson(jsonObject.toString(), ResumeIndexBean.class);
        else
            TOAST = jsonObject.optString("message");
        return bean;
    }
}
