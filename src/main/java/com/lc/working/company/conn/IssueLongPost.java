/*
 * Sends a job post to Position/issue_long, with one public field per listing attribute and path
 * fixed at "2". The reply is reduced to a String: the message text, "402", or null.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Position/issue_long")
public class IssueLongPost extends BaseAsyPost<String> {

    /**
     * Read from preferences during construction, so it reflects the user ID at the time the
     * instance is created.
     */
    public String member_id= BaseApplication.basePreferences.getUserID();
    /**
     * Defaults to "2", whereas IssueSortPost defaults the same field to "1". The two classes share
     * this field name with different starting values.
     */
    public String path="2";
    public String company_category="";
    public String position_title="";
    public String industry="";
    public String people_number="";
    public String education="";
    public String compensation="";
    public String experience="";
    public String address_id="";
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

    public IssueLongPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        String message = null;
        // On "200" the message text is returned, on "402" the code string "402" is returned, and
        // on anything else null is returned. If a server message ever equals "402", a caller
        // cannot tell the first case from the second. TOAST carries the message on every path.
        if (jsonObject.optString("code").equals("200")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("message");
        } else if (jsonObject.optString("code").equals("402")) {
            this.TOAST = jsonObject.optString("message");
            message = jsonObject.optString("code");
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
