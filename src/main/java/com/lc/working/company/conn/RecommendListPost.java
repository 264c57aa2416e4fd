/*
 * Loads a paged, filtered list from Company/recommend_list into a RecommendListBean. Public fields
 * hold the page and filter values, and clear resets most of them for a fresh query.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.RecommendListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Company/recommend_list")
public class RecommendListPost extends BaseAsyPost<RecommendListBean> {

    /**
     * Captured from preferences at construction; clear does not touch it.
     */
    public String company_id= BaseApplication.basePreferences.getUserID();
    /**
     * Starts at 1, and clear sets it back to 1.
     */
    public int page=1;
    public String path = "";
    public String industry = "";
    public String min = "";
    public String max = "";
    public String unit = "";
    public String education = "";
    public String city="";
    public String area="";
    public String work_time = "";
    public String age = "";
    public String search = "";
    public String update_time = "";
    public String sex = "";

    public RecommendListPost(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    public void clear() {
        page=1;
        path = "";
        industry = "";
        min = "";
        max = "";
        unit = "";
        education = "";
        work_time = "";
        age = "";
        search = "";
        update_time = "";
    }

    @Override
    protected RecommendListBean parser(JSONObject jsonObject) {
        RecommendListBean message = null;
        // On "200" Gson maps the full reply into RecommendListBean. Any other code returns null
        // with the message in TOAST.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), RecommendListBean.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
