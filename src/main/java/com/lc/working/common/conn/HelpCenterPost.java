/*
 * Fetches the help list without request fields of its own. The reply maps to HelpBean on "200", or
 * gives null with the message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.HelpBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: HelpCenterPost
 * Description: 帮助中心
 */
@HttpInlet("Help/help_list")
public class HelpCenterPost extends BaseAsyPost<HelpBean> {

    public HelpCenterPost(AsyCallBack<HelpBean> callBack) {
        super(callBack);
    }

    @Override
    protected HelpBean parser(JSONObject data) {
        // A missing code reads as "" through optString and so counts as a failure.
        if (data.optString("code").equals("200")) {
            return new Gson().fromJson(data.toString(), HelpBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return null;
    }
}
