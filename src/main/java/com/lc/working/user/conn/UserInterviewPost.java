/*
 * Fetches the member's invitation list for the given state, logging the raw reply and mapping a
 * "200" reply into InterviewBean.
 */
package com.lc.working.user.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.InterviewBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
    * 我投递的邀约(录用)
    */
@HttpInlet(UserConn.UserInterview)
public class UserInterviewPost extends BaseAsyPost<InterviewBean> {


   public String member_id,state;

    public UserInterviewPost( String member_id,String state, AsyCallBack<InterviewBean> back) {
        super(back);
        this.member_id = member_id;
        this.state = state;
    }


    @Override
    protected InterviewBean parser(JSONObject jsonObject) {
        // Logs the whole reply at error level on every call, success or failure, before the code
        // is checked.
        Log.e("InterviewBean",jsonObject.toString());
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), InterviewBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
