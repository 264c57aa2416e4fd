/*
 * Fetches the major list bound to UserConn.MajorList and maps a "200" reply into MajorListBean,
 * storing the message in TOAST otherwise.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.MajorListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
     * 专业
     */
@HttpInlet(UserConn.MajorList)
public class MajorListPost extends BaseAsyPost<MajorListBean> {
    /**
     * No constructor sets search, so it stays null unless the caller assigns it after
     * construction.
     */
    public String search;
    public MajorListPost(AsyCallBack<MajorListBean> back) {
        super(back);
    }


    @Override
    protected MajorListBean parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), MajorListBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
