/*
 * Fetches the forum type list from Forum/type_list with no request fields of its own. On code 200
 * Gson maps the full reply onto ForumTypeBean; on any other code the result is null with the
 * message in TOAST.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ForumTypeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Forum/type_list")
public class ForumTypePost extends BaseAsyPost<ForumTypeBean> {
    public ForumTypePost(AsyCallBack<ForumTypeBean> back) {
        super(back);
    }

    @Override
    protected ForumTypeBean parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return new Gson().fromJson(data.toString(),ForumTypeBean.class);
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }
}
