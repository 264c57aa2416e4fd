/*
 * Requests the member's automatic-refresh list. A "200" reply is mapped whole by Gson to
 * AutomaticListBean; otherwise the message goes into TOAST and null is returned.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.AutomaticListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: AutomaticListPost
 * Description: 自动刷新列表
 */
@HttpInlet("Refresh/automatic_list")
public class AutomaticListPost extends BaseAsyPost<AutomaticListBean> {

    public String member_id;

    public AutomaticListPost(String member_id, AsyCallBack<AutomaticListBean> back) {
        super(back);
        this.member_id = member_id;
    }

    @Override
    protected AutomaticListBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return new Gson().fromJson(data.toString(), AutomaticListBean.class);
        } else {
            TOAST = data.optString("message");
        }
        // Reached only when code is not "200", because the success branch returns early.
        return null;
    }
}
