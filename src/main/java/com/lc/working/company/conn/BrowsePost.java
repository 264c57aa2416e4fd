/*
 * Sends a browse record for one resume through the BROWSE path. company_id defaults to the stored
 * user ID, and resume_id stays empty until it is set.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.BROWSE)
public class BrowsePost extends BaseAsyPost<String> {

    public String company_id = BaseApplication.basePreferences.getUserID();
    public String resume_id = "";

    public BrowsePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject o) {
        // Success and failure both copy message into TOAST. Only the return value, the message or
        // null, separates the two cases.
        if (o.optString("code").equals("200")) {
            TOAST = o.optString("message");
            return o.optString("message");
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
