/*
 * Lists activities of the given type. On code "200" it maps the whole reply onto SpecialListBean,
 * whereas SpecialDetailPost maps only the data object.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.SpecialListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Activity/activity_list")
public class SpecialListPost extends BaseAsyPost<SpecialListBean>{

    public String type;

    public SpecialListPost(String type, AsyCallBack<SpecialListBean> back) {
        super(back);
        this.type = type;
    }

    @Override
    protected SpecialListBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            Gson gson=new Gson();
            SpecialListBean bean = gson.fromJson(data.toString(), SpecialListBean.class);
            return bean;
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
