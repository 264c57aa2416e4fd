/*
 * Requests forum questions from Forum/problem_list using the title, type_id and page fields. On
 * code 200 Gson parses the reply into ForumListBean; otherwise it returns null with TOAST set.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ForumListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Forum/problem_list")
public class ForumListPost extends BaseAsyPost<ForumListBean> {
    public String title="";
    public String type_id="";


    /**
     * Starts at page 1, with empty title and type_id as the defaults.
     */
    public int page=1;
    public ForumListPost(AsyCallBack<ForumListBean> back) {
        super(back);
    }

    @Override
    protected ForumListBean parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return new Gson().fromJson(data.toString(),ForumListBean.class);
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }
}
