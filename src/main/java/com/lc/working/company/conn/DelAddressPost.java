/*
 * Sends a delete request to Company_address/address_del and returns the server's message text as
 * the result when the call succeeds.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company_address/address_del")
public class DelAddressPost extends BaseAsyPost<String> {

    /**
     * Starts as an empty string; parser never reads it.
     */
    public String address_id="";
    public DelAddressPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // Both branches copy the message into TOAST, but only the "200" branch also returns it. A
        // non-null result therefore marks success, and null marks failure.
        if (jsonObject.optString("code").equals("200")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("message");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
