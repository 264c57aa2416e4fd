/*
 * Loads the list of report reasons through the ComReason path into UseReasonBean, a bean from the
 * user package.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.UseReasonBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.ComReason)
public class ComReasonPost extends BaseAsyPost<UseReasonBean> {

    /**
     * Takes only the callback and declares no fields, so this class sets no per-user value.
     */
    public ComReasonPost(AsyCallBack<UseReasonBean> callBack) {
        super(callBack);
    }

    @Override
    protected UseReasonBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            return new Gson().fromJson(o.toString(), UseReasonBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
