/*
 * Grabs an order. The caller sets resume_id, position_id and money after construction, member_id
 * comes from preferences, and a "200" reply becomes a RobbingOrderBean.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.RobbingOrderBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
     * 抢单
     */
@HttpInlet(UserConn.RobbingOrder)
public class RobbingOrderPost extends BaseAsyPost<RobbingOrderBean> {

    public String member_id = BaseApplication.basePreferences.getUserID();
    public String resume_id;
    public String position_id;
    /**
     * A String, not a number, so the caller formats the amount; it stays null if unset.
     */
    public String money;

    public RobbingOrderPost( AsyCallBack<RobbingOrderBean> back) {
        super(back);
    }

    @Override
    protected RobbingOrderBean parser(JSONObject jsonObject) {
        // In the else branch TOAST takes the message and null is returned.
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), RobbingOrderBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
