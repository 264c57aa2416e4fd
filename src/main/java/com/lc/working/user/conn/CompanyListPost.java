/*
 * Requests User/company_list and parses a "200" response into CompanyListBean with Gson; other
 * codes leave the message in TOAST and return null. The constructor does not set company_name, so
 * callers must assign it directly.
 */
package com.lc.working.user.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.CompanyListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/company_list")
public class CompanyListPost  extends BaseAsyPost<CompanyListBean> {
    public String company_name;
    public CompanyListPost(AsyCallBack<CompanyListBean> back) {
        super(back);

    }

    @Override
    protected CompanyListBean parser(JSONObject jsonObject) {

        // Every raw response is written to the error log under tag "111111" before the code is
        // checked.
        Log.e("111111",jsonObject.toString());
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), CompanyListBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }


    }
}
