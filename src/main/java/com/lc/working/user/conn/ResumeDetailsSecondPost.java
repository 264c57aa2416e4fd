/*
 * Fetches the full resume detail. Like the shorter form it carries resume_id and member_id, plus a
 * path value, and it parses a "200" reply into ResumeDetailsSecondBean.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ResumeDetailsSecondBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 简历详情
 */
@HttpInlet(UserConn.ResumeDetailsSecond)
public class ResumeDetailsSecondPost extends BaseAsyPost<ResumeDetailsSecondBean > {
    public String resume_id;
    public String member_id;
    /**
     * Taken as-is from the constructor; nothing in this class reads or checks it.
     */
    public String path;
    public ResumeDetailsSecondPost(String resumeId, String memberId, String path, AsyCallBack<ResumeDetailsSecondBean> back){
        super(back);
        this.resume_id=resumeId;
        this.member_id=memberId;
        this.path = path;
    }
    @Override
    protected ResumeDetailsSecondBean parser(JSONObject jsonObject) {
        // Gson maps the entire reply object, so ResumeDetailsSecondBean's fields are matched
        // against its top-level keys.
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(),ResumeDetailsSecondBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
