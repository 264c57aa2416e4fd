/*
 * Requests the education entries of a resume from resume/education_list. On code 200 Gson parses
 * the entire reply into EducationListBean; any other code gives null and puts the message in
 * TOAST.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.EducationListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/education_list")
public class EducationListPost extends BaseAsyPost<EducationListBean> {
    public String member_id;
    public String resume_id;
    /**
     * With this constructor, member_id and resume_id stay null until the caller assigns them.
     */
    public EducationListPost(AsyCallBack<EducationListBean> back) {
        super(back);
    }
    public EducationListPost(String member_id, String resume_id, AsyCallBack<EducationListBean> back) {
        super(back);
        this.member_id=member_id;
        this.resume_id=resume_id;
    }

    @Override
    protected EducationListBean parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return new Gson().fromJson(data.toString(),EducationListBean.class);
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }
}
