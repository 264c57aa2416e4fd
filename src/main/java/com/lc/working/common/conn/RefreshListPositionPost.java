/*
 * Reads Refresh/refresh_list_position for a member and turns a "200" reply into a RefreshListBean
 * with Gson, the same bean RefreshListResumePost fills. Any other code makes parser return null
 * and store the message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.RefreshListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: RefreshListPositionPost
 * Description: 刷新记录,查看刷新排位
 */
@HttpInlet("Refresh/refresh_list_position")
public class RefreshListPositionPost extends BaseAsyPost<RefreshListBean> {

    public String member_id;

    public RefreshListPositionPost(String member_id, AsyCallBack<RefreshListBean> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    /**
     * This constructor leaves member_id null until the caller sets the public field.
     */
    public RefreshListPositionPost(AsyCallBack<RefreshListBean> callBack) {
        super(callBack);
    }

    @Override
    protected RefreshListBean parser(JSONObject data) {
        RefreshListBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), RefreshListBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
