/*
 * Requests the latest version and carries no request fields of its own. A "200" reply is mapped
 * whole to VersionBean; anything else sets TOAST and gives null.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.VersionBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: CheckVersionPost
 * Description: 检查更新
 */
@HttpInlet("Setting/version")
public class CheckVersionPost extends BaseAsyPost<VersionBean> {

    public CheckVersionPost(AsyCallBack<VersionBean> callBack) {
        super(callBack);
    }

    @Override
    protected VersionBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            // Gson maps the full reply, so VersionBean's data field receives the nested version
            // object.
            return new Gson().fromJson(data.toString(), VersionBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return null;
    }
}
