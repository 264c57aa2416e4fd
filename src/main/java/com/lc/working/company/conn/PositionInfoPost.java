/*
 * Fetches one position's details from Position/position_info and converts a successful reply into
 * a PositionInfoBean with Gson.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.PositionInfoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Position/position_info")
public class PositionInfoPost extends BaseAsyPost<PositionInfoBean> {

    /**
     * Has no initializer, so it stays null until the caller assigns it, unlike the fields in the
     * other posts, which default to "".
     */
    public String position_id;
    /**
     * Set from preferences once, when the instance is constructed.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();

    public PositionInfoPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected PositionInfoBean parser(JSONObject jsonObject) {
        PositionInfoBean message = null;
        // A code of "200" triggers a full Gson mapping of the reply. Any other code returns null,
        // and TOAST keeps the server message.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(),PositionInfoBean.class);

        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
