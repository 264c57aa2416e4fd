/*
 * Submits a payment check to Member/check_pay. The four request values are supplied through the
 * constructor rather than assigned afterwards, and the reply is reduced to its code string.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Member/check_pay")
public class QuickPayPost extends BaseAsyPost<String> {

    public String member_id;
    public String order_number;
    public String indent_id;
    public String payment_password;

    /**
     * Copies each argument into its public field. A null argument stays null, because no default
     * or check is applied.
     */
    public QuickPayPost(String member_id, String order_number, String indent_id, String payment_password, AsyCallBack<String> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.order_number = order_number;
        this.indent_id = indent_id;
        this.payment_password = payment_password;
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // Codes "200" and "400" are both returned as the code string, so the caller branches on
        // the result. For example, a "400" reply yields "400" with its message in TOAST. Any other
        // code returns null, and TOAST is set on every path.
        if (jsonObject.optString("code").equals("200")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("code");
        } else if (jsonObject.optString("code").equals("400")){
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("code");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
