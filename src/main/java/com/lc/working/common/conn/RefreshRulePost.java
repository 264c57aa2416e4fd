/*
 * Requests set_meal/refresh_rule for the user type held in preferences. Gson maps a "200" reply
 * into a RefreshRuleBean; any other code returns null and stores the message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.RefreshRuleBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: RefreshRulePost
 * Description: 刷新规则
 */
@HttpInlet("set_meal/refresh_rule")
public class RefreshRulePost extends BaseAsyPost<RefreshRuleBean> {
    public String type;
    public RefreshRulePost(AsyCallBack<RefreshRuleBean> callBack) {
        super(callBack);
        // Appending "" turns whatever getUserType returns into text, e.g. 2 becomes "2". The value
        // is read once, here in the constructor.
        type = BaseApplication.basePreferences.getUserType()+"";
    }

    @Override
    protected RefreshRuleBean parser(JSONObject data) {
        RefreshRuleBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), RefreshRuleBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
