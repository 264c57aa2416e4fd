/*
 * Edits an existing address through the CHANGEADDRESS path. Unlike AddAddressPost it carries no
 * member ID, only address_id plus the same location fields.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.CHANGEADDRESS)
public class ChangeAddressPost extends BaseAsyPost<String> {
    /**
     * Starts empty and nothing in this class sets it, so the caller must supply the address being
     * edited.
     */
    public String address_id = "";
    public String longitude = "";
    public String latitude = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String street = "";
    public String details = "";

    public ChangeAddressPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            TOAST = o.optString("message");
            return o.optString("message");
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
