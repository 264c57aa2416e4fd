/*
 * Deletes one work-experience entry through resume/experience_del, sending the experience ID and
 * resume ID fixed by the constructor. It yields the message on code 200; any other code, including
 * a reply with no code, gives null with the message placed in TOAST.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/experience_del")
public class JobExpDelPost extends BaseAsyPost<String> {
    public String experience_id;
    public String resume_id;
    public JobExpDelPost( String experience_id, String resume_id, AsyCallBack<String> back) {
        super(back);
        this.experience_id = experience_id;
        this.resume_id=resume_id;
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
