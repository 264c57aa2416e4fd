/*
 * Fetches the company's saved address list through the ADDRESSLIST path, for the member_id read
 * from preferences at construction.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.MapListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ADDRESSLIST)
public class AddressListPost extends BaseAsyPost<MapListBean> {

    public String member_id = BaseApplication.basePreferences.getUserID();

    public AddressListPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected MapListBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            // Gson reads the whole envelope, not just a data part, so MapListBean's top-level
            // fields are matched against the reply's own keys. On failure only TOAST receives the
            // message.
            return new Gson().fromJson(o.toString(), MapListBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
