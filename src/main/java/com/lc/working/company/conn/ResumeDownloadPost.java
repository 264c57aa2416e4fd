/*
 * Asks Company/download_resume to download one resume and returns the reply code for the two
 * outcomes it recognises.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/download_resume")
public class ResumeDownloadPost extends BaseAsyPost<String> {

    /**
     * Captured from preferences at construction time.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();
    public String resume_id="";

    public ResumeDownloadPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // "200" and "402" share one branch and both return the code, so the caller tells them
        // apart by comparing strings. For example, a "402" reply yields "402". Any other code
        // returns null, and TOAST holds the message in every case.
        if (jsonObject.optString("code").equals("200") || jsonObject.optString("code").equals("402")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("code");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
