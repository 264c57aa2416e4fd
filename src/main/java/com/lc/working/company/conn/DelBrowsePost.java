/*
 * Sends a delete request to Company/del_browse with a company id and a resume id, and returns the
 * server message when the reply code is "200".
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/del_browse")
public class DelBrowsePost extends BaseAsyPost<String> {

    /**
     * The field initializer runs once, when the object is constructed, so this holds the user ID
     * stored at that moment. A later change in preferences does not reach an instance that already
     * exists.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();
    public String resume_id="";
    public DelBrowsePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // TOAST gets the message on every path, while the return value is the message only on
        // "200" and null otherwise. Callers test for null to spot failure.
        if (jsonObject.optString("code").equals("200")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("message");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
