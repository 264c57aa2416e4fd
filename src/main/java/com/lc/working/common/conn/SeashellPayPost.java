/*
 * Pays an order with the seashell balance using payment_password, member_id, indent_id and
 * order_number. The constructor sets none of these. parser returns the reply code itself, so the
 * caller can branch on the outcome.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Seashell/pay")
public class SeashellPayPost extends BaseAsyPost<String> {

    public String payment_password, member_id, indent_id, order_number;

    public SeashellPayPost(AsyCallBack<String> back) {
        super(back);

    }

    @Override
    protected String parser(JSONObject data) {
        // Codes "200", "400", "401", "402" and "403" each put the message in TOAST and return the
        // code; for example, a reply with code "402" yields "402". Every other code also sets
        // TOAST but returns null.
        if (data.optString("code").equals("200")) {
            TOAST=data.optString("message");
            return data.optString("code");
        } else if (data.optString("code").equals("400")) {
            TOAST=data.optString("message");
            return data.optString("code");
        }  else if (data.optString("code").equals("401")) {
            TOAST=data.optString("message");
            return data.optString("code");
        }  else if (data.optString("code").equals("402")) {
            TOAST=data.optString("message");
            return data.optString("code");
        }   else if (data.optString("code").equals("403")) {
            TOAST=data.optString("message");
            return data.optString("code");
        } else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
