/*
 * Calls Company_credit/credit_explain and returns the reply's content text as a String.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company_credit/credit_explain")
public class CreditExplainPost extends BaseAsyPost<String> {
    public CreditExplainPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // On "200" the server message goes to TOAST and content is returned, as "" if that key is
        // absent. Any other code leaves TOAST as it was and returns null.
        if (jsonObject.optString("code").equals("200")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("content");
        }

        return message;
    }
}
