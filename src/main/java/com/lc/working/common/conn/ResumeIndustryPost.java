/*
 * Input-free request for resume/industry whose "200" reply Gson turns into an IndustryBean, the
 * same class PositionListPost fills. For other codes parser returns null after copying the server
 * message into TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.IndustryBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: ResumeIndustryPost
 * Description: 简历行业分类
 */
@HttpInlet("resume/industry")
public class ResumeIndustryPost extends BaseAsyPost<IndustryBean> {
    public ResumeIndustryPost(AsyCallBack<IndustryBean> callBack) {
        super(callBack);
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
