/*
 * Fetches one position's details for a viewing member from the "User/position_details" route. The
 * parser logs the raw reply. On code "200" it maps the whole reply into a PositionDetailBean with
 * Gson; otherwise it returns null and sets TOAST to the reply's message.
 */
package com.lc.working.user.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.PositionDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *
 * 职位详情
 */
@HttpInlet(value = "User/position_details")
public class UserPositionDetailPost extends BaseAsyPost<PositionDetailBean> {

    public String position_id;
    public String member_id;

    /**
     * The position id comes first and the member id second, so callers must not swap the two
     * strings.
     */
    public UserPositionDetailPost(String position_id, String member_id, AsyCallBack<PositionDetailBean> back) {
        super(back);
        this.position_id = position_id;
        this.member_id = member_id;
    }

    @Override
    protected PositionDetailBean parser(JSONObject jsonObject) {
        Log.e("PositionDetailBean", jsonObject.toString());
        PositionDetailBean bean = null;
        if (jsonObject.optString("code").equals("200"))
            bean = new Gson().fromJson(jsonObject.toString(), PositionDetailBean.class);
        else
            TOAST = jsonObject.optString("message");
        return bean;
    }
}
