/*
 * Fetches the shorter resume detail for a given resume and member, both set in the constructor,
 * and parses a "200" reply into ResumeDetailsBean.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ResumeDetailsBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 简历详情(非完整版)
 */
@HttpInlet(UserConn.ResumeDetailsFirst)
public class ResumeDetailsFirstPost extends BaseAsyPost<ResumeDetailsBean> {
    public String resume_id;
    public String member_id;
    public ResumeDetailsFirstPost(String resumeId,String memberId,AsyCallBack<ResumeDetailsBean>back){
        super(back);
        this.resume_id=resumeId;
        this.member_id=memberId;
    }
    @Override
    protected ResumeDetailsBean parser(JSONObject jsonObject) {
        // Replies that are not "200", including ones without "code", go to the else branch, where
        // TOAST gets the message and parser returns null.
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), ResumeDetailsBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
