/*
 * Loads the company's downloaded-resume data from Company/resume_manage_download and maps a
 * successful reply into a ResumeManageDownloadBean with Gson.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ResumeManageDownloadBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/resume_manage_download")
public class ResumeManageDownLoadPost extends BaseAsyPost<ResumeManageDownloadBean> {

    /**
     * The only request field, read from preferences once, when the instance is built.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();

    public ResumeManageDownLoadPost(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ResumeManageDownloadBean parser(JSONObject jsonObject) {
        ResumeManageDownloadBean message = null;
        // A "200" code leads to a full Gson mapping of the reply. Any other code, including a
        // missing one (read as ""), returns null and sets TOAST to the message.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), ResumeManageDownloadBean.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
