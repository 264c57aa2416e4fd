/*
 * Takes no input and calls resume/category. It returns a ResumeCategoryBean built by Gson from the
 * whole reply on code "200"; any other code yields null with the message put in TOAST.
 * ResumeSearchPost parses into the same bean.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.ResumeCategoryBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: ResumeCategoryPost
 * Description: 简历的分类模式
 */
@HttpInlet("resume/category")
public class ResumeCategoryPost extends BaseAsyPost<ResumeCategoryBean> {


    public ResumeCategoryPost(AsyCallBack<ResumeCategoryBean> callBack) {
        super(callBack);
    }

    @Override
    protected ResumeCategoryBean parser(JSONObject data) {
        ResumeCategoryBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), ResumeCategoryBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
