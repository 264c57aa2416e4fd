/*
 * Fetches the next-level details for one resume from Company/resume_manage_details_next and
 * converts a successful reply into a ReplyDetailBean.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ReplyDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/resume_manage_details_next")
public class ReplyDetailPost extends BaseAsyPost<ReplyDetailBean> {

    /**
     * resume_id and status have no initializer, so they stay null unless the caller assigns them.
     */
    public String resume_id;
    public String status;
    /**
     * Filled from preferences when the object is constructed.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();

    public ReplyDetailPost(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ReplyDetailBean parser(JSONObject jsonObject) {
        ReplyDetailBean message = null;
        // Requires the code text "200" before Gson maps the reply. Otherwise null is returned and
        // TOAST gets the server message.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), ReplyDetailBean.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
