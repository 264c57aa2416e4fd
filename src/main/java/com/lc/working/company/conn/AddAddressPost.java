/*
 * Request for adding a company address, bound to the ADDADDRESS path by its annotation. member_id
 * is read from stored preferences when the object is built, and the location fields start empty.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ADDADDRESS)
public class AddAddressPost extends BaseAsyPost<String> {

    public String member_id = BaseApplication.basePreferences.getUserID();
    public String longitude = "";
    public String latitude = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String street = "";
    public String details = "";

    public AddAddressPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject o) {
        // optString gives "" for a missing code, so such a reply takes the else branch. A numeric
        // 200 also becomes "200" and passes.
        if (o.optString("code").equals("200")) {
            TOAST = o.optString("message");
            return o.optString("message");
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
