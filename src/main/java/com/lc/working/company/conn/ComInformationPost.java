/*
 * Fetches the company profile for the given member_id through the ComInformation path. It returns
 * a ComInformationBean whose code, message and data mirror the reply.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ComInformationBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComInformation)
public class ComInformationPost extends BaseAsyPost<ComInformationBean> {

    public String member_id;

    public ComInformationPost(String member_id, AsyCallBack<ComInformationBean> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    @Override
    protected ComInformationBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            // Success sets nothing in TOAST, unlike AddAddressPost, so no message from a
            // successful reply reaches it.
            return new Gson().fromJson(o.toString(), ComInformationBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
