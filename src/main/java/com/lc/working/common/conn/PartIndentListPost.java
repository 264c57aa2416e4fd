/*
 * Request for Robbing/indent_list carrying a status value for the stored user. Gson parses a "200"
 * reply into an IndentListBean; any other code returns null with the message copied into TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.IndentListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: PartIndentListPost
 * Description: 兼职接单列表
 */
@HttpInlet("Robbing/indent_list")
public class PartIndentListPost extends BaseAsyPost<IndentListBean> {

    public String member_id = BaseApplication.basePreferences.getUserID();
    /**
     * Unlike member_id, status has no initial value, so it is null until the caller assigns it.
     */
    public String status;

    public PartIndentListPost(AsyCallBack<IndentListBean> callBack) {
        super(callBack);
    }

    @Override
    protected IndentListBean parser(JSONObject data) {
        IndentListBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), IndentListBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
