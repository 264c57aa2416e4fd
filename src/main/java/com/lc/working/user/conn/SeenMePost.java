/*
 * Lists who viewed the member by calling the shared UserConn.UserMineList path with type preset to
 * "6", and maps a "200" reply into SeenMeBean.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.user.bean.SeenMeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
     * 谁看过我
     */
@HttpInlet(UserConn.UserMineList)
public class SeenMePost extends BaseAsyPost<SeenMeBean> {


   /**
    * The constructor takes only member_id, so type stays "6" unless a caller reassigns it.
    */
   public String type = "6";
   public String member_id;

    public SeenMePost(String member_id, AsyCallBack<SeenMeBean> back) {
        super(back);
        this.member_id = member_id;
    }


    @Override
    protected SeenMeBean parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return new Gson().fromJson(jsonObject.toString(), SeenMeBean.class);
        } else {
            TOAST = jsonObject.optString("message");
            return null;
        }
    }
}
