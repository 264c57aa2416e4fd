/*
 * Posts a community question. The caller sets title and optionally type_id, content and anonymous,
 * and a "200" reply yields the server's message.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
    * 社区提出问题
    */
@HttpInlet(UserConn.PublishForum)
public class PublishForumPost extends BaseAsyPost<String> {

    /**
     * Read from saved preferences when the object is constructed, so a post built before the user
     * id changes keeps the old id.
     */
    public String member_id = BaseApplication.basePreferences.getUserID();
    public String title;
    public String type_id = "";
    public String content = "";

    /**
     * Defaults to "1"; type_id and content default to "" while title stays null until set.
     */
    public String anonymous = "1";

    public PublishForumPost(AsyCallBack<String> back) {
        super(back);
    }


    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("message");
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
