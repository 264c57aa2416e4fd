/*
 * Calls Company/collect for one resume and maps a successful reply into a CollectBean with Gson.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.CollectBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/collect")
public class RecommendCollectPost extends BaseAsyPost<CollectBean> {

    /**
     * Taken from preferences during construction, so a user change needs a new instance.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();
    public String resume_id="";

    public RecommendCollectPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CollectBean parser(JSONObject jsonObject) {
        CollectBean message = null;
        // On "200" Gson maps the entire reply into CollectBean. Otherwise the result is null and
        // the server message is left in TOAST.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), CollectBean.class);

        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
