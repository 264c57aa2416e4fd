/*
 * Requests resume/position_list for the position_id given to the constructor and parses a "200"
 * reply into an IndustryBean. That is the same class ResumeIndustryPost fills, so both replies are
 * read through one shape. Other codes give null and a message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.IndustryBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: PositionListPost
 * Description: 拉取职位列表
 */
@HttpInlet("resume/position_list")
public class PositionListPost extends BaseAsyPost<IndustryBean> {
    public String position_id;
    public PositionListPost(String position_id, AsyCallBack<IndustryBean> callBack) {
        super(callBack);
        this.position_id = position_id;
    }

    @Override
    protected IndustryBean parser(JSONObject data) {
        IndustryBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), IndustryBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }

}
