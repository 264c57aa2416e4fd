/*
 * Requests a page of recommended positions bound to UserConn.UserMainList. It takes location,
 * member and page number from fields the caller sets and maps a "200" reply into IndexJobListBean.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.IndexJobListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页列表
 */
@HttpInlet(UserConn.UserMainList)
public class UserMainListPost extends BaseAsyPost<IndexJobListBean> {

    /**
     * Latitude and longitude default to "" when no location is set.
     */
    public String latitude = "";
    public String longitude = "";
    public String member_id;
    /**
     * The only int field; it starts at 1 and the caller changes it for other pages.
     */
    public int page = 1;


    public UserMainListPost( AsyCallBack<IndexJobListBean> back) {
        super(back);
    }


    @Override
    protected IndexJobListBean parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), IndexJobListBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
