/*
 * Loads the company's ordinary resume-browse list into a CollectBrowseBean through the
 * BROWSERESUME path, with the stored user ID as company_id.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.CollectBrowseBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.BROWSERESUME)
public class BrowseResumePost extends BaseAsyPost<CollectBrowseBean> {

    /**
     * Read once when the object is built, so an instance created before the stored user ID changes
     * keeps the old value.
     */
    public String company_id = BaseApplication.basePreferences.getUserID();

    public BrowseResumePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CollectBrowseBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            return new Gson().fromJson(o.toString(), CollectBrowseBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
