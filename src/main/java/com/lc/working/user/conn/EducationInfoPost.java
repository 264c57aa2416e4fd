/*
 * Fetches one education entry by education ID and resume ID from resume/education_info and returns
 * it to the callback as an EducationInfoBean.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.EducationInfoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/education_info")
public class EducationInfoPost extends BaseAsyPost<EducationInfoBean> {
    public String education_id;
    public String resume_id;
    public EducationInfoPost(String education_id,String resume_id, AsyCallBack<EducationInfoBean> back) {
        super(back);
        this.education_id = education_id;
        this.resume_id=resume_id;
    }

    @Override
    protected EducationInfoBean parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            // The whole reply object is turned back into text and parsed, so the bean's fields
            // must match the reply's top-level keys. Any other code returns null.
            return new Gson().fromJson(data.toString(),EducationInfoBean.class);
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }
}
