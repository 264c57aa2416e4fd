/*
 * Requests the Robbing/personnel data for one position, sending the position ID and the stored
 * user ID. A code 200 reply becomes a RobbingPersonBean; any other code leaves the server message
 * in TOAST and yields null.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.RobbingPersonBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

// 抢的人才
@HttpInlet("Robbing/personnel")
public class RobbingPersonPost extends BaseAsyPost<RobbingPersonBean> {

    public String position_id;
    public String member_id = BaseApplication.basePreferences.getUserID();// 用户id

    public RobbingPersonPost(String position_id, AsyCallBack<RobbingPersonBean> back) {
        super(back);
        this.position_id = position_id;
    }

    @Override
    protected RobbingPersonBean parser(JSONObject jsonRoot) {
        if (jsonRoot.optString("code").equals("200")) {// 返回成功
            // The whole reply, code and message included, is mapped onto the bean, not just a data
            // field.
            return new Gson().fromJson(jsonRoot.toString(), RobbingPersonBean.class);
        } else {// 返回错误
            TOAST = jsonRoot.optString("message");
            return null;
        }
    }
}
