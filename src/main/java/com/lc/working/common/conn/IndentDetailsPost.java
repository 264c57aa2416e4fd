/*
 * Holds member_id and indent_id for the Seashell/indent_details call and turns its JSON reply into
 * an IndentDetailsBean. When the reply's code is not "200" it returns null and puts the server
 * message in the inherited TOAST field.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.IndentDetailsBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: IndentDetailsPost
 * Description: 接单列表详情
 */
@HttpInlet("Seashell/indent_details")
public class IndentDetailsPost extends BaseAsyPost<IndentDetailsBean> {

    public String member_id;
    public String indent_id;

    public IndentDetailsPost(AsyCallBack<IndentDetailsBean> callBack) {
        super(callBack);
    }

    @Override
    protected IndentDetailsBean parser(JSONObject data) {
        IndentDetailsBean indentReceivingBean = null;
        // optString gives "" for a missing code, so a reply with no code takes the failure branch
        // and the method returns null.
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            indentReceivingBean = gson.fromJson(data.toString(), IndentDetailsBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return indentReceivingBean;
    }
}
