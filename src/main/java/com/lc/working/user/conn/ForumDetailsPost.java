/*
 * Loads one forum question, by the ID given to the constructor, from Forum/problem_details. On
 * code 200 Gson maps the whole reply onto ForumDetailsBean; otherwise it returns null and the
 * message goes to TOAST.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ForumDetailsBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Forum/problem_details")
public class ForumDetailsPost  extends BaseAsyPost<ForumDetailsBean> {
    public String question_id;
    public ForumDetailsPost(String question_id, AsyCallBack<ForumDetailsBean> back) {
        super(back);
        this.question_id=question_id;
    }

    @Override
    protected ForumDetailsBean parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return new Gson().fromJson(data.toString(),ForumDetailsBean.class);
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }
}
