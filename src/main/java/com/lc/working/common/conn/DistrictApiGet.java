/*
 * A GET to an external district service rather than the app server. Success is judged by status
 * "1", and the error text comes from info, not from code and message.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.common.bean.DistrictBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyGet;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpServer;

import org.json.JSONObject;

/**
 * 高德行政区划查询：keywords 的区划和它的下一级（省 -> 市 -> 区）
 */
@HttpServer("https://restapi.amap.com/v3/config/")
@HttpInlet("district")
public class DistrictApiGet extends AsyGet<DistrictBean> {

    /**
     * keywords names the area to look up; the constructor sets it, while subdistrict and key keep
     * their field defaults.
     */
    public String keywords;
    public String subdistrict = "1";
    public String key = "YOUR_AMAP_WEB_KEY";

    public DistrictApiGet(String keywords, AsyCallBack<DistrictBean> back) {
        super(back);
        this.keywords = keywords;
    }

    @Override
    protected DistrictBean parser(JSONObject data) {
        if (data.optString("status").equals("1")) {
            return new Gson().fromJson(data.toString(), DistrictBean.class);
        }
        TOAST = data.optString("info");
        return null;
    }
}
