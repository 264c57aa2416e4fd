/*
 * Deletes one education entry through resume/education_del, identified only by the ID passed to
 * the constructor. The result is the server message on code 200, otherwise null with the message
 * placed in TOAST.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/education_del")
public class EducationDelPost extends BaseAsyPost<String> {
    public String education_id;

    public EducationDelPost(String education_id, AsyCallBack<String> back) {
        super(back);
        this.education_id = education_id;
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
