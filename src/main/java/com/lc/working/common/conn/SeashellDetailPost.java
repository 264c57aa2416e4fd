/*
 * Fetches the Seashell account detail for the stored user. member_id is filled from preferences
 * when the object is built, and the caller sets classify. On code "200" Gson maps the whole reply,
 * not just a data part, onto SeashellDetailBean.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.SeashellDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Seashell/seashell_account")
public class SeashellDetailPost extends BaseAsyPost<SeashellDetailBean> {
    public String member_id, classify;

    public SeashellDetailPost(AsyCallBack<SeashellDetailBean> back) {
        super(back);
        // The ID is read once here, so a later change to the stored user ID does not reach a
        // request that is already built.
        member_id = BaseApplication.basePreferences.getUserID();
    }

    @Override
    protected SeashellDetailBean parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            Gson gson=new Gson();
            return gson.fromJson(data.toString(),SeashellDetailBean.class);
        } else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
