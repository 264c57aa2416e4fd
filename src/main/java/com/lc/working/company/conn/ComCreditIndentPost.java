/*
 * Creates a credit order for a position through the ComCreditIndent path. The member, position and
 * amount come from the constructor, and the reply is parsed into ComCreditIndentBean.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ComCreditIndentBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComCreditIndent)
public class ComCreditIndentPost extends BaseAsyPost<ComCreditIndentBean> {

    public String member_id ;
    public String position_id ;
    /**
     * money is a String kept exactly as passed. Nothing here checks that it is numeric or
     * positive, so formatting it is the caller's job.
     */
    public String money ;

    public ComCreditIndentPost(String member_id, String position_id, String money, AsyCallBack<ComCreditIndentBean> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.position_id = position_id;
        this.money = money;
    }

    @Override
    protected ComCreditIndentBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            return new Gson().fromJson(o.toString(), ComCreditIndentBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
