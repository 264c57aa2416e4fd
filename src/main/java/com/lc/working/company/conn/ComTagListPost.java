/*
 * Requests the company's tag list through the ComTagList path for an explicit member_id, parsing
 * into the same ComTopListBean as the top and bid lists.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ComTopListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComTagList)
public class ComTagListPost extends BaseAsyPost<ComTopListBean> {

    public String member_id;

    public ComTagListPost(String member_id, AsyCallBack<ComTopListBean> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    @Override
    protected ComTopListBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            // Three list requests share ComTopListBean, so a field added for one of them stays
            // null or default in the others.
            return new Gson().fromJson(o.toString(), ComTopListBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
