/*
 * Requests the rejection list for one company and position through the ComRejectList path and
 * parses it into RejectListBean.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.RejectListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComRejectList)
public class ComRejectListPost extends BaseAsyPost<RejectListBean> {
    /**
     * Both IDs come from the constructor, not from preferences, so the caller decides which
     * company is asked about. Null arguments are stored as they are.
     */
    public String company_id;
    public String position_id;

    public ComRejectListPost(String company_id, String position_id, AsyCallBack<RejectListBean> callBack) {
        super(callBack);
        this.company_id = company_id;
        this.position_id = position_id;
    }

    @Override
    protected RejectListBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            return new Gson().fromJson(o.toString(), RejectListBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
