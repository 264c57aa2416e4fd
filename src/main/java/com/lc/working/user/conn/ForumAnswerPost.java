/*
 * Posts an answer to a forum question through Forum/answer. It returns the message on code 200, or
 * null with TOAST set otherwise.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Forum/answer")
public class ForumAnswerPost  extends BaseAsyPost<String> {
    /**
     * Taken from the stored user ID when the object is built; the other fields default to empty
     * strings.
     */
    public String member_id= BaseApplication.basePreferences.getUserID();
    public String content="";
    public String question_id="";
    public String cover="";

    public ForumAnswerPost(AsyCallBack<String> back) {
        super(back);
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
