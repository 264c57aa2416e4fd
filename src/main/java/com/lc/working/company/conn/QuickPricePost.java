/*
 * Asks Member/quick_price for a price and returns the reply's data value as a String.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Member/quick_price")
public class QuickPricePost extends BaseAsyPost<String> {

    public QuickPricePost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // On "200" data is returned as text, as "" when absent, and TOAST is not touched. On any
        // other code, null is returned with the message in TOAST.
        if (jsonObject.optString("code").equals("200")) {
            message = jsonObject.optString("data");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
