/*
 * Loads a member's profile by member_id. A "200" reply is converted wholesale by Gson into
 * GetInfoBean; otherwise TOAST gets the message and the caller receives null.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.GetInfoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: GetInfoPost
 * Description: 个人资料
 */
@HttpInlet("Member/getInfo")
public class GetInfoPost extends BaseAsyPost<GetInfoBean> {

    public String member_id;

    public GetInfoPost(String member_id, AsyCallBack<GetInfoBean> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    @Override
    protected GetInfoBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return new Gson().fromJson(data.toString(), GetInfoBean.class);
        } else {
            TOAST = data.optString("message");
        }
        // Only the failure branch reaches here, because success returns inside the if.
        return null;
    }
}
