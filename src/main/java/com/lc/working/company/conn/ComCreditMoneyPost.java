/*
 * Fetches the credit price for one position and member through the ComCreditMoney path and returns
 * only the company_credit value.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComCreditMoney)
public class ComCreditMoneyPost extends BaseAsyPost<String> {

    public String position_id ;
    public String member_id ;

    public ComCreditMoneyPost(String position_id ,String member_id, AsyCallBack<String> callBack) {
        super(callBack);
        this.position_id = position_id ;
        this.member_id = member_id;
    }

    @Override
    protected String parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            TOAST = o.optString("message");
            // optString gives "" when company_credit is absent, so a 200 reply without it yields
            // an empty string, not the null that marks failure.
            return o.optString("company_credit");
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
