/*
 * Queries User/user_position_list for a page of positions and turns a code-200 reply into
 * IndexJobListBean through Gson; other codes give null and leave the message in TOAST. The public
 * fields hold the query values: industry, salary min and max with a unit, location from city down
 * to street, education, experience, stage and a search term. All default to empty strings, and
 * page starts at 1.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.IndexJobListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/user_position_list")
public class IndexJobListPost extends BaseAsyPost<IndexJobListBean> {
    public String member_id="";
    public String path="";

    public String industry="";

    public String min="";

    public String max="";

    public String unit="";

    public String street="";

    public String area="";

    public String city="";

    public String education="";


    public String experience="";

    public String stage="";

    public String search="";
    public String update_time="";
    public int page=1;
    public IndexJobListPost(AsyCallBack<IndexJobListBean> back) {
        super(back);
    }

    @Override
    protected IndexJobListBean parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return  new Gson().fromJson(data.toString(),IndexJobListBean.class);
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }
}
