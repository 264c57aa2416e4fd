/*
 * Loads the resume-collection list for the stored user ID through the COLLECTIONRESUME path, into
 * the same CollectBrowseBean type that BrowseResumePost uses.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.CollectBrowseBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.COLLECTIONRESUME)
public class CollectResumePost extends BaseAsyPost<CollectBrowseBean> {
    public String company_id = BaseApplication.basePreferences.getUserID();

    public CollectResumePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CollectBrowseBean parser(JSONObject o) {
        // Both requests parse into one bean type, so a change to CollectBrowseBean's fields
        // affects this list and the browse list alike.
        if (o.optString("code").equals("200")) {
            return new Gson().fromJson(o.toString(), CollectBrowseBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
