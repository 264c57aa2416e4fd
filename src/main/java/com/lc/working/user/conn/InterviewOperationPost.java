/*
 * Sends a state for one invitation to User/interviewOperation. The caller sets invite_id and state
 * after construction, and the result is the message on code 200, or null with TOAST set.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/interviewOperation")
public class InterviewOperationPost extends BaseAsyPost<String> {
    public String invite_id;
    public String state;

    public InterviewOperationPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
            return null;

        }
    }
}
