/*
 * Fetches Member/userInfo for the id given to the constructor. It returns a MemberInfoBean built
 * by Gson from the reply when the code is "200", and null otherwise, with the reply message placed
 * in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.MemberInfoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: MemberInfoPost
 * Description: 个人主页
 */
@HttpInlet("Member/userInfo")
public class MemberInfoPost extends BaseAsyPost<MemberInfoBean> {
    public MemberInfoPost(String member_id, AsyCallBack<MemberInfoBean> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    public String member_id;

    @Override
    protected MemberInfoBean parser(JSONObject data) {
        MemberInfoBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            // Gson reads data.toString(), the whole reply, so the bean is filled from the
            // top-level keys, code and message included, not from a nested part.
            entity = gson.fromJson(data.toString(), MemberInfoBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
