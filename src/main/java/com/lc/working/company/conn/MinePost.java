/*
 * Loads the company's own profile data from Company/mine and maps a successful reply into a
 * MineBean with Gson.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.MineBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/mine")
public class MinePost extends BaseAsyPost<MineBean> {

    /**
     * Filled from preferences at construction time, so it holds the user ID current when the
     * instance was created.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();

    public MinePost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected MineBean parser(JSONObject jsonObject) {
        MineBean message = null;
        // Success requires the code text "200", and Gson then maps the entire reply object. Any
        // other code returns null and leaves the message in TOAST.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), MineBean.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
