/*
 * Records a company's rejection of a resume for a position through the CompanyReject path,
 * returning the server message on success.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.CompanyReject)
public class CompanyRejectPost extends BaseAsyPost<String> {
    public String resume_id ;
    public String member_id ;
    public String company_id ;
    public String position_id ;
    /**
     * The constructor sets none of the four IDs, so all of them stay null until the caller assigns
     * them.
     */
    public CompanyRejectPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            return o.optString("message");
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
