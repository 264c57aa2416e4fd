/*
 * Fetches one VIP entry by vip_id and, on code "200", maps only the nested data object onto
 * UserVipBean.DataBean.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.UserVipBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("set_meal/vip_details")
public class VipDetailsPost extends BaseAsyPost<UserVipBean.DataBean> {

    public String vip_id;

    public VipDetailsPost(String vip_id,AsyCallBack<UserVipBean.DataBean> back) {
        super(back);
        this.vip_id=vip_id;
    }

    @Override
    protected UserVipBean.DataBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            Gson gson=new Gson();
            // data must be a JSON object on success, because optJSONObject gives null for a
            // missing or non-object value.
            return gson.fromJson(data.optJSONObject("data").toString(),UserVipBean.DataBean.class);
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
