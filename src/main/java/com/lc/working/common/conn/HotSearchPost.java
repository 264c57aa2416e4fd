/*
 * Fetches hot search words for one type. On "200", Gson maps the full reply to HotSearchBean.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.HotSearchBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热门搜索词，type 为搜索的种类
 */
@HttpInlet("Search/hot_search")
public class HotSearchPost extends BaseAsyPost<HotSearchBean> {

    public String type;

    public HotSearchPost(String type, AsyCallBack<HotSearchBean> back) {
        super(back);
        this.type = type;
    }

    @Override
    protected HotSearchBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return new Gson().fromJson(data.toString(), HotSearchBean.class);
        }
        // Every code other than "200" ends here: the message goes to TOAST and the result is null.
        TOAST = data.optString("message");
        return null;
    }
}
