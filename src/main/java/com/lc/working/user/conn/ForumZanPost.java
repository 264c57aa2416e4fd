/*
 * Sends a Forum/fabulous request for one question on behalf of the given member, with both IDs
 * fixed by the constructor. The result is the server message on code 200, or null with that
 * message copied to TOAST.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Forum/fabulous")
public class ForumZanPost extends BaseAsyPost<String> {
    public String member_id;

    /**
     * 问题id
     */
    public String question_id;

    public ForumZanPost(String member_id, String question_id, AsyCallBack<String> back) {
        super(back);
        this.question_id=question_id;
        this.member_id=member_id;
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }
}
