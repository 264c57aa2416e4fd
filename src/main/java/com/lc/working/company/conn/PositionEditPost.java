/*
 * Sends an edited position to Position/position_edit, with one public field per attribute,
 * including position_id, which starts empty. The parser returns the reply code on "200" or "402"
 * and null otherwise.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Position/position_edit")
public class PositionEditPost extends BaseAsyPost<String> {

    /**
     * Captured from preferences in the field initializer, so it is fixed at the moment of
     * construction.
     */
    public String member_id= BaseApplication.basePreferences.getUserID();
    public String position_id="";
    public String company_category="";
    public String position_title="";
    public String industry="";
    public String people_number="";
    public String education="";
    public String compensation="";
    public String experience="";
    public String address_id="";
    public String price="";
    public String unit="";
    public String day="";
    public String period="";
    public String contacts="";
    public String phone="";
    public String welfare="";
    public String disability="";
    public String graduate="";
    public String describe="";
    public String street="";
    public String area="";
    public String city="";
    public String province="";
    public String longitude="";
    public String latitude="";
    public String details = "";
    /**
     * Defaults to "" here, while IssueSortPost defaults to "2". Unless the caller sets it, this
     * post sends whatever empty value the request carries.
     */
    public String is_grab_check = "";

    public PositionEditPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // Both known codes return the code itself, and TOAST gets the message on every path. A
        // caller compares the result with "200" or "402", and null means any other code. For
        // example, {"code":"402","message":"..."} yields "402".
        if (jsonObject.optString("code").equals("200")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("code");
        } else if (jsonObject.optString("code").equals("402")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("code");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
