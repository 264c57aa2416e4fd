/*
 * Requests a company's details from User/company_details for the given member_id and maps the
 * whole response into ComDetailsBean with Gson. When the code is not "200", the message is stored
 * in TOAST and null is returned.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.ComDetailsBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/company_details")
public class CompanyDetailsPost  extends BaseAsyPost<ComDetailsBean> {


    public String member_id;

    public CompanyDetailsPost(String member_id, AsyCallBack<ComDetailsBean> back) {
        super(back);

        this.member_id = member_id;
    }

    @Override
    protected ComDetailsBean parser(JSONObject jsonObject) {


        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), ComDetailsBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }


    }
}
