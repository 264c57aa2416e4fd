/*
 * Sends a Seashell menu setting for the stored user. Unlike most replies here, the result is
 * always an Info holding code, data and message, so the caller judges success.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Seashell/setMenu")
public class SetMenuPost extends BaseAsyPost<SetMenuPost.Info> {
    public String member_id,state;

    /**
     * Without a state argument, state defaults to the empty string.
     */
    public SetMenuPost(AsyCallBack<Info> back) {
        super(back);
        member_id= BaseApplication.basePreferences.getUserID();
        state="";
    }
    public SetMenuPost(String state,AsyCallBack<Info> back) {
        super(back);
        member_id= BaseApplication.basePreferences.getUserID();
        this.state=state;
    }
    /**
     * This is an inner, non-static class, so each Info is tied to a SetMenuPost instance.
     */
    public class Info {
        public String code;
        public String data;
        public String message;
    }

    @Override
    protected Info parser(JSONObject data) {
        // This never returns null: absent keys become "" through optString, and a non-string data
        // value becomes its text form.
        Info info = new Info();
        info.code = data.optString("code");
        info.data = data.optString("data");
        info.message = data.optString("message");
        return info;
    }
}
