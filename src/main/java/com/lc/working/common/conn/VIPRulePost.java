/*
 * Loads VIP rules for the given type. A code "200" reply is mapped whole onto UserVipBean, whose
 * DataBean type VipDetailsPost reuses for a single entry.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.UserVipBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Set_meal/vip_rule")
public class VIPRulePost extends BaseAsyPost<UserVipBean>{
    public String type;

    public VIPRulePost(String type, AsyCallBack<UserVipBean> back) {
        super(back);
        this.type = type;
    }

    @Override
    protected UserVipBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            Gson gson=new Gson();
            return gson.fromJson(data.toString(),UserVipBean.class);
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
