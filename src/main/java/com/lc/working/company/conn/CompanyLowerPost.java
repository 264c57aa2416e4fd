/*
 * Changes a position's state through the CompanyLower path, carrying member, position and a status
 * string. It returns the server message on success.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.CompanyLower)
public class CompanyLowerPost extends BaseAsyPost<String> {
    public String member_id ;
    public String position_id ;
    /**
     * status is a plain string, and this class accepts any value for it, null included.
     */
    public String status ;
    public CompanyLowerPost(String member_id,String position_id,String status,AsyCallBack<String> callBack) {
        super(callBack);
        this.member_id =  member_id ;
        this.position_id =  position_id ;
        this.status =  status ;
    }

    @Override
    protected String parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            // Success returns the message but leaves TOAST unset.
            return o.optString("message");
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
