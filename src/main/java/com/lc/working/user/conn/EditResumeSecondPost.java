/*
 * Sends the second part of a resume edit to Resume/edit_resume_second. It returns the server
 * message on code 200, or null with the message in TOAST, and has no check() method.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Resume/edit_resume_second")
public class EditResumeSecondPost extends BaseAsyPost<String> {
    public String member_id= BaseApplication.basePreferences.getUserID();
    public String resume_id;
    public String position;
    public String industry;
    /**
     * Only these four fields start as empty strings; the rest stay null until set.
     */
    public String money="";
    public String sort_money="";
    public String period="";
    public String work_status;
    public String self_evaluation="";
    public String scope;
    public EditResumeSecondPost(AsyCallBack<String> back) {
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
