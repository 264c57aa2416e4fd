/*
 * Fetches a member's collected positions from User/collection_data and parses the full response
 * with Gson into CollectBrowseBean, the same bean BrowsePositionListPost uses. On any code other
 * than "200" the message is put in TOAST and null is returned.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.CollectBrowseBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("User/collection_data")
public class CollectPositionListPost  extends BaseAsyPost<CollectBrowseBean> {


    public String member_id;

    public CollectPositionListPost(String member_id, AsyCallBack<CollectBrowseBean> back) {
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
