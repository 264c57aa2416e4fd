/*
 * Deletes one browse record by posting member_id and browse_id to User/del_browse. A "200" code
 * hands the message to the callback; any other code stores it in TOAST and returns null.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/del_browse")
public class DelBrowsePost  extends BaseAsyPost<String> {


    public String member_id;
    public String browse_id;

    public DelBrowsePost(String member_id, String browse_id, AsyCallBack<String> back) {
        super(back);

        this.member_id = member_id;
        this.browse_id = browse_id;
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        }
        TOAST = jsonObject.optString("message");
        return null;
    }
}
