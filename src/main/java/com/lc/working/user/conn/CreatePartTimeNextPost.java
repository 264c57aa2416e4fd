/*
 * Posts the second step of a part-time résumé to Resume/issue_sort_next. The fields start as ""
 * and are set by the caller for the résumé named by resume_id. A "200" code returns the message;
 * otherwise the message goes to TOAST and null is returned.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Resume/issue_sort_next")
public class CreatePartTimeNextPost extends BaseAsyPost<String> {

    public String resume_id = "";
    public String position = "";
    public String industry = "";
    public String sort_money = "";
    public String period = "";
    public String work_status = "";
    public String scope = "";

    public CreatePartTimeNextPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        }
        TOAST = jsonObject.optString("message");
        return null;
    }
}
