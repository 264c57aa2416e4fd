/*
 * Fetches Robbing/indent_details using the stored user id and a part_id set by the caller, then
 * maps a "200" reply with Gson into a PartIndentDetailBean. For other codes it returns null and
 * keeps the server message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.PartIndentDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: PartIndentDetailPost
 * Description: 兼职接单详情
 */
@HttpInlet("Robbing/indent_details")
public class PartIndentDetailPost extends BaseAsyPost<PartIndentDetailBean> {

    public String member_id = BaseApplication.basePreferences.getUserID();
    /**
     * part_id defaults to an empty string rather than null, so an unset part_id still holds a
     * value.
     */
    public String part_id = "";


    public PartIndentDetailPost(AsyCallBack<PartIndentDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected PartIndentDetailBean parser(JSONObject data) {

        PartIndentDetailBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), PartIndentDetailBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
