/*
 * Loads the company's position list through the COMPANYPOSITION path into CompanyPositionBean,
 * using the stored user ID as company_id.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.CompanyPositionBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(ComConn.COMPANYPOSITION)
public class CompanyPositionPost extends BaseAsyPost<CompanyPositionBean> {

    public String company_id = BaseApplication.basePreferences.getUserID();
    /**
     * review and path both default to "2" and keep that value unless the caller overwrites them
     * before the request runs. They are strings, so assign text such as "1", not numbers.
     */
    public String review = "2";
    public String path = "2";

    public CompanyPositionPost(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected CompanyPositionBean parser(JSONObject o) {
        if (o.optString("code").equals("200")) {
            return new Gson().fromJson(o.toString(), CompanyPositionBean.class);
        } else {
            TOAST = o.optString("message");
            return null;
        }
    }
}
