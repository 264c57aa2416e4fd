/*
 * Calls Robbing/cancel_list for the position_id passed to the constructor and parses a "200" reply
 * with Gson into a CancelListBean. Any other code gives null and leaves the server message in
 * TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.CancelListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: RobbingCancelList
 * Description: 拉取取消抢单理由
 */
@HttpInlet("Robbing/cancel_list")
public class RobbingCancelList extends BaseAsyPost<CancelListBean> {
    public String position_id;

    public RobbingCancelList(String position_id, AsyCallBack<CancelListBean> callBack) {
        super(callBack);
        this.position_id = position_id;
    }

    @Override
    protected CancelListBean parser(JSONObject data) {
        CancelListBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            // Gson parses data.toString(), the whole reply, so CancelListBean is filled from its
            // top-level keys.
            entity = gson.fromJson(data.toString(), CancelListBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
