/*
 * Refuses one resume for one position through the Company/refuse endpoint. Callers fill resume_id,
 * position_id and refuse_content before executing, and the parser yields the server message on
 * code 200 or null otherwise.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

// 暂时拒绝简历
@HttpInlet("Company/refuse")
public class ResumeRefusePost extends BaseAsyPost<String> {

    /**
     * Read once when the object is built, so a later change of the stored user ID is not picked up
     * by this instance.
     */
    public String company_id = BaseApplication.basePreferences.getUserID();
    public String resume_id = "";
    public String position_id = "";
    public String refuse_content = "";

    public ResumeRefusePost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject jsonRoot) {
        // The message is copied into TOAST in both branches, so the callback gets the server text
        // on success and on failure.
        if (jsonRoot.optString("code").equals("200")) {// 返回成功
            TOAST = jsonRoot.optString("message");
            return jsonRoot.optString("message");
        } else {// 返回错误
            TOAST = jsonRoot.optString("message");
            return null;
        }
    }
}
