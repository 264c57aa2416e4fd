/*
 * Sends the search text given to the constructor to resume/search and maps a "200" reply into a
 * ResumeCategoryBean, so results come back in the same class as ResumeCategoryPost. Otherwise the
 * result is null and the message sits in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.ResumeCategoryBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: ResumeSearchPost
 * Description: 搜索简历分类
 */
@HttpInlet("resume/search")
public class ResumeSearchPost extends BaseAsyPost<ResumeCategoryBean> {
    public String search;

    public ResumeSearchPost(String search, AsyCallBack<ResumeCategoryBean> callBack) {
        super(callBack);
        this.search = search;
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
