/*
 * Submits a report to Forum/report_problem built from question and answer IDs, a name, phone,
 * cover and content, all of which default to empty strings. It returns the message on code 200, or
 * null with TOAST set.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Forum/report_problem")
public class ForumReportPost extends BaseAsyPost<String> {
    public String member_id="";
    public String type="";
    public String question_id="";
    public String answer_id="";
    public String name="";
    public String phone="";
    public String cover="";
    public String content="";


    public ForumReportPost(AsyCallBack<String> back) {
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
