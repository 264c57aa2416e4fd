/*
 * Loads resume management details for one position from Company/resume_manage_details and maps a
 * successful reply into a ResumeManageDetailBean.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ResumeManageDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/resume_manage_details")
public class ResumeManageDetailPost extends BaseAsyPost<ResumeManageDetailBean> {

    /**
     * position_id and status start as null, and this class sends no company_id field of its own.
     */
    public String position_id;
    public String status;

    public ResumeManageDetailPost(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ResumeManageDetailBean parser(JSONObject jsonObject) {
        ResumeManageDetailBean message = null;
        // On "200" Gson maps the whole reply object. On any other code the result is null and the
        // message stays in TOAST.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), ResumeManageDetailBean.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
