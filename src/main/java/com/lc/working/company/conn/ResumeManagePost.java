/*
 * Loads resume management data from Company/resume_manage for the current company and one status
 * value, and maps a successful reply into a ResumeManageBean.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ResumeManageBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/resume_manage")
public class ResumeManagePost extends BaseAsyPost<ResumeManageBean> {

    /**
     * Taken from preferences at construction, so it matches the user ID at that moment.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();
    /**
     * Defaults to "1". The caller changes it to ask for another status group, and parser never
     * reads it.
     */
    public String status="1";

    public ResumeManagePost(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ResumeManageBean parser(JSONObject jsonObject) {
        ResumeManageBean message = null;
        // On "200" Gson maps the whole reply into ResumeManageBean. Otherwise null is returned
        // with the server message in TOAST.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), ResumeManageBean.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
