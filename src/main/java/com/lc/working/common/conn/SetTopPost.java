/*
 * Requests a top placement described by type, top_type and days; the constructor leaves all three
 * null.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("set_meal/set_top")
public class SetTopPost extends BaseAsyPost<String> {
    public String type, top_type,days;

    public SetTopPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            // Unlike the sibling calls, success returns the reply's data value, not its message.
            return data.optString("data");
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
