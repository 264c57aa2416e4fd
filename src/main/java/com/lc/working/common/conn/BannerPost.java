/*
 * Fetches banners or an explanation page selected by path, web_status and web_path, all passed as
 * strings. A "200" reply becomes a BannerBean through Gson.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.BannerBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 轮播图和说明页：path 1 首页轮播，3 说明页；web_status 身份（1 求职者，2 企业，4 举报须知），
 * web_path 说明页种类（1 置顶，2 竞价，3 刷新）
 */
@HttpInlet("Banner/banner_list")
public class BannerPost extends BaseAsyPost<BannerBean> {

    public String path;
    public String web_status;
    public String web_path;

    public BannerPost(String path, String web_status, String web_path, AsyCallBack<BannerBean> back) {
        super(back);
        this.path = path;
        this.web_status = web_status;
        this.web_path = web_path;
    }

    /**
     * Any code other than "200" falls through past the if: TOAST gets the message and the result
     * is null.
     */
    @Override
    protected BannerBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return new Gson().fromJson(data.toString(), BannerBean.class);
        }
        TOAST = data.optString("message");
        return null;
    }
}
