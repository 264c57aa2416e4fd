/*
 * Holds position_id, resume_id and state for the Robbing/naming request, and reduces the JSON
 * reply to its message string when code is "200".
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Robbing/naming")
public class RobbingNamingPost extends BaseAsyPost<String> {

    public String position_id,resume_id,state;

    public RobbingNamingPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
