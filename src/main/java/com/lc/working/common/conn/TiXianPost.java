/*
 * Sends a withdrawal request. member_id comes from preferences, type and name default to "", and
 * money and number stay null until the caller sets them.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Member/withdraw_deposit")
public class TiXianPost extends BaseAsyPost<String> {

    public String money,number,type,name,member_id;

    public TiXianPost(AsyCallBack<String> back) {
        super(back);
        member_id= BaseApplication.basePreferences.getUserID();
        type="";
        name="";
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            // Success yields the server message rather than a parsed object.
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
