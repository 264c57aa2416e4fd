/*
 * Submits company certification through the COMPANYAUTHENTIFICATION path. Text fields for
 * registration, identity and company details start empty. logo and three document images are File
 * fields that start null and stay null unless assigned.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet(ComConn.COMPANYAUTHENTIFICATION)
public class CompanyAuthPost extends BaseAsyPost<String> {

    public String member_id = BaseApplication.basePreferences.getUserID();
    public File logo;
    public String company_name = "";
    public String register_number = "";
    public String deadline = "";
    public String stage = "";
    public String industry = "";
    public String scale = "";
    public String legal_person = "";
    public String ID_card = "";
    public File front_image;
    public File contrary_image;
    public File business_license;

    public CompanyAuthPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject o) {
        // Unlike the list requests, success also puts the message into TOAST, and the same text is
        // returned, so the caller gets a non-null result.
        if (o.optString("code").equals("200")) {
            TOAST = o.optString("message");
            return o.optString("message");
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
