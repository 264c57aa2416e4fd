/*
 * Loads one activity's details by activity_id, which starts as the empty string, and maps only the
 * reply's nested data object.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.SpecialDataBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Activity/list_details")
public class SpecialDetailPost extends BaseAsyPost<SpecialDataBean>{

    public String activity_id;

    public SpecialDetailPost(AsyCallBack<SpecialDataBean> back) {
        super(back);
        activity_id="";
    }

    @Override
    protected SpecialDataBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            Gson gson=new Gson();
            // A code "200" reply must carry data as a JSON object, because optJSONObject returns
            // null for a missing or non-object value.
            SpecialDataBean bean = gson.fromJson(data.optJSONObject("data").toString(), SpecialDataBean.class);
            return bean;
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
