/*
 * Works like the position variant but against Refresh/refresh_list_resume. member_id comes from
 * the constructor or is set later. Gson parses a "200" reply into a RefreshListBean, while other
 * codes return null and leave the message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.RefreshListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: RefreshListResumePost
 * Description: 刷新简历排位
 */
@HttpInlet("Refresh/refresh_list_resume")
public class RefreshListResumePost extends BaseAsyPost<RefreshListBean> {

    public String member_id;

    public RefreshListResumePost(String member_id, AsyCallBack<RefreshListBean> callBack) {
        super(callBack);
        this.member_id = member_id;
    }
    /**
     * Without the id argument, member_id starts null.
     */
    public RefreshListResumePost(AsyCallBack<RefreshListBean> callBack) {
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
