/*
 * Carries an integral amount for the Member/exchange path on behalf of the stored user and reduces
 * the reply to a string. That string is the server message on code "200"; otherwise it is null and
 * the message goes to TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: JFExchangePost
 * Description: 积分兑换
 */
@HttpInlet("Member/exchange")
public class JFExchangePost extends BaseAsyPost<String> {

    /**
     * The ID is read once, when the object is built, so an ID stored later does not reach an
     * existing instance.
     */
    public String member_id = BaseApplication.basePreferences.getUserID();
    public String integral ;

    public JFExchangePost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject data) {
        String entity = null;
        if (data.optString("code").equals("200")) {
            entity = data.optString("message");
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
