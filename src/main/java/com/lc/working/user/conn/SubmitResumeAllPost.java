/*
 * Submits resumes in one step with up to two resume/position pairs. The caller fills
 * resume_id_one/position_id_one and resume_id_two/position_id_two, member_id comes from
 * preferences, and a "200" reply yields the message.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 一键投递
 */
@HttpInlet(UserConn.SubmitResumeAll)
public class SubmitResumeAllPost extends BaseAsyPost<String> {

    public String member_id = BaseApplication.basePreferences.getUserID();

    /**
     * All four ids default to "" rather than null, so an unused slot holds an empty string.
     */
    public String resume_id_one="";

    public String resume_id_two="";
    public String position_id_one="";
    public String position_id_two="";



    public SubmitResumeAllPost( AsyCallBack<String> back) {
        super(back);
    }


    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
