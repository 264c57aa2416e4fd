/*
 * Requests a company's bid list through the ComBidList path and parses it into ComTopListBean, the
 * same type that ComTopListPost and ComTagListPost return.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ComTopListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComBidList)
public class ComBidListPost extends BaseAsyPost<ComTopListBean> {

    /**
     * Unlike the requests that default to the preference value, member_id comes only from the
     * constructor argument and is stored as given, null included.
     */
    public String member_id ;

    public ComBidListPost(String member_id,AsyCallBack<ComTopListBean> callBack) {
        super(callBack);
        this.member_id = member_id ;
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
