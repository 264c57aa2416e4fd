/*
 * Requests the company's top list through the ComTopList path for the member_id given to the
 * constructor. It returns a ComTopListBean, or null with TOAST set when the code is not 200.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ComTopListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComTopList)
public class ComTopListPost extends BaseAsyPost<ComTopListBean> {
    /**
     * Stored as passed, with no fallback to the stored user ID.
     */
    public String member_id;

    public ComTopListPost(String member_id,AsyCallBack<ComTopListBean> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    @Override
    protected ComTopListBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            return new Gson().fromJson(o.toString(), ComTopListBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
