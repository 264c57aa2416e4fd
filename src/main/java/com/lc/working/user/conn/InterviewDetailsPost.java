/*
 * Loads one interview invitation from User/interviewDetails using the invite_id passed to the
 * constructor. Gson maps the complete code-200 reply onto InterviewDetailsBean; any other code
 * returns null and sets TOAST to the reply's message.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.InterviewDetailsBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/interviewDetails")
public class InterviewDetailsPost extends BaseAsyPost<InterviewDetailsBean> {
    public String invite_id;
    public InterviewDetailsPost(String invite_id, AsyCallBack<InterviewDetailsBean> back) {
        super(back);
        this.invite_id=invite_id;
    }

    @Override
    protected InterviewDetailsBean parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return new Gson().fromJson(data.toString(),InterviewDetailsBean.class);
        }else {
            TOAST=data.optString("message");
            return null;

        }
    }
}
