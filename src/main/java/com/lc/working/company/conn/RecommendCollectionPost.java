/*
 * Calls Company/collection with a resume id and a type value, and returns the server message when
 * the call succeeds.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/collection")
public class RecommendCollectionPost extends BaseAsyPost<String> {

    /**
     * Set from preferences when the instance is created.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();
    public String resume_id="";
    public String type="";

    public RecommendCollectionPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // Success returns the message and also stores it in TOAST, while failure only sets TOAST
        // and returns null. A non-null result therefore marks success.
        if (jsonObject.optString("code").equals("200")) {
            message = jsonObject.optString("message");
            this.TOAST = jsonObject.optString("message");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
