/*
 * Paged request for Seashell/indent_list, defaulting to the stored user, an empty type and page 1.
 * parser turns a "200" reply into a MyOrderListBean via Gson, or returns null and puts the message
 * in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.MyOrderListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: MyOrderListPost
 * Description: 我的订单  -- 列表
 */
@HttpInlet("Seashell/indent_list")
public class MyOrderListPost extends BaseAsyPost<MyOrderListBean> {

    public String member_id = BaseApplication.basePreferences.getUserID();
    public String type = "";
    /**
     * status has no default and stays null until the caller assigns it.
     */
    public String status;
    /**
     * Starts at 1, so paging counts from 1 rather than 0.
     */
    public int page = 1;

    public MyOrderListPost(AsyCallBack<MyOrderListBean> callBack) {
        super(callBack);
    }

    @Override
    protected MyOrderListBean parser(JSONObject data) {
        MyOrderListBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), MyOrderListBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
