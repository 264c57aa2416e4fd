/*
 * Requests the interview invitation rules from Set_meal/invitation_rule and converts a successful
 * reply into an InterviewRuleBean with Gson.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.InterviewRuleBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Set_meal/invitation_rule")
public class InterviewRulePost extends BaseAsyPost<InterviewRuleBean> {

    public InterviewRulePost(AsyCallBack<InterviewRuleBean> callBack) {
        super(callBack);
    }

    @Override
    protected InterviewRuleBean parser(JSONObject jsonObject) {
        InterviewRuleBean message = null;
        // A code of "200" leads to a full Gson mapping of the reply object. Any other code, or a
        // missing one (read as ""), returns null and leaves the server message in TOAST.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), InterviewRuleBean.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
