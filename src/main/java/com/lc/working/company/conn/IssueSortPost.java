/*
 * Sends a job post to Position/issue_sort, with path defaulting to "1" and is_grab_check to "2".
 * On success the parser puts the new position_id into TOAST instead of a message.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Position/issue_sort")
public class IssueSortPost extends BaseAsyPost<String> {

    /**
     * Set once from preferences when the object is constructed.
     */
    public String member_id= BaseApplication.basePreferences.getUserID();
    public String path="1";
    public String company_category="";
    public String position_title="";
    public String industry="";
    public String education="";
    public String experience="";
    public String address_id="";
    public String price="";
    public String unit="";
    public String people_number="";
    public String period="";
    public String contacts="";
    public String phone="";
    public String disability="";
    public String graduate="";
    public String describe="";
    public String day="";
    public String street="";
    public String area="";
    public String city="";
    public String province="";
    public String longitude="";
    public String latitude="";
    public String details = "";
    public String start_time = "";
    /**
     * Starts at "2", while PositionEditPost starts the same field at "". Callers that rely on the
     * default get different values from the two classes.
     */
    public String is_grab_check = "2";

    public IssueSortPost(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // Unlike the other issue posts, success stores position_id in TOAST and returns the code.
        // For example, {"code":"200","position_id":"57"} yields the result "200" with TOAST set to
        // "57". A reply of "402" returns "402" with the message in TOAST, and any other code
        // returns null.
        if (jsonObject.optString("code").equals("200")) {
            this.TOAST = jsonObject.optString("position_id");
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
