/*
 * Posts address_id, status and the stored user ID as member_id to Company_address/set_default, and
 * callers fill these before executing. A code 200 reply yields the server message and any other
 * code yields null, with the message put into TOAST in both cases.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company_address/set_default")
public class SetDefaultAddressPost extends BaseAsyPost<String> {
    public String address_id = "";
    public String member_id = BaseApplication.basePreferences.getUserID();
    /**
     * Sent as an empty string unless the caller sets it before executing.
     */
    public String status = "";

    public SetDefaultAddressPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject jsonRoot) {
        if (jsonRoot.optString("code").equals("200")) {// 返回成功
            TOAST = jsonRoot.optString("message");
            return jsonRoot.optString("message");
        } else {// 返回错误
            TOAST = jsonRoot.optString("message");
            return null;
        }
    }

}
