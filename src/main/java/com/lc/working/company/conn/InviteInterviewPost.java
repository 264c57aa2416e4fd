/*
 * Sends an interview invitation to Company/interview with the public fields that describe the
 * invite. Its parser tells three outcomes apart by the returned string: message text, the code
 * "402", or null.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/interview")
public class InviteInterviewPost extends BaseAsyPost<String> {

    /**
     * Captured from preferences when the instance is built, so a new instance is needed to pick up
     * a changed user ID.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();
    public String member_id="";
    public String resume_id="";
    public String position_id="";
    public String name = "";
    public String position = "";
    public String place = "";
    public String time = "";
    public String linkman = "";
    public String linkman_phone = "";
    public String remarks = "";
    public String way = "";

    public InviteInterviewPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // The result is ambiguous unless callers know the branches. For example, code "200" with
        // message "ok" returns "ok", code "402" returns the literal "402", and any other code
        // returns null. TOAST holds the server message in all three cases.
        if (jsonObject.optString("code").equals("200")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("message");
        } else if (jsonObject.optString("code").equals("402")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("code");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
