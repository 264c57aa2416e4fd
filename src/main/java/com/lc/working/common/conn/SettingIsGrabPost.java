/*
 * Carries no request fields. On code "200" it sets TOAST to the message and returns the data value
 * as a string.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Setting/is_grab")
public class SettingIsGrabPost extends BaseAsyPost<String> {
    public SettingIsGrabPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            TOAST=data.optString("message");
            return data.optString("data");
        }
        // Other codes return null without touching TOAST.
        return null;
    }
}
