/*
 * Submits a resume for a position through the "User/submit_resume" route, carrying the member,
 * company, resume and position ids. A reply with code "200" hands its message text to the
 * callback. Any other reply gives null and puts the message into TOAST.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *
 * 简历投递
 */
@HttpInlet(value = "User/submit_resume")
public class UserSubmitResumePost extends BaseAsyPost<String> {
    public String resume_id;
    public String position_id;
    public String member_id;
    public String company_id;

    /**
     * The parameter order (member, company, resume, position) differs from the field order, so
     * check the positions when calling.
     */
    public UserSubmitResumePost(String member_id, String company_id, String resume_id, String position_id, AsyCallBack<String> back) {
        super(back);
        this.member_id = member_id;
        this.company_id = company_id;
        this.resume_id = resume_id;
        this.position_id = position_id;
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        if (jsonObject.optString("code").equals("200"))
            message = jsonObject.optString("message");
        else
            TOAST = jsonObject.optString("message");
        return message;
    }
}
