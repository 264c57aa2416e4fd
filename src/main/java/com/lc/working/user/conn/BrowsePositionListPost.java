/*
 * Asks User/browse_data for a member's browsed positions. It maps the whole response object, not
 * just a data field, into CollectBrowseBean with Gson. On a code other than "200" the message goes
 * to TOAST and null is returned.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.CollectBrowseBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/browse_data")
public class BrowsePositionListPost extends BaseAsyPost<CollectBrowseBean> {
    public String member_id;

    public BrowsePositionListPost(String member_id, AsyCallBack<CollectBrowseBean> back) {
        super(back);
        this.member_id = member_id;
    }

    @Override
    protected CollectBrowseBean parser(JSONObject jsonObject) {

        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), CollectBrowseBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }


    }
}
