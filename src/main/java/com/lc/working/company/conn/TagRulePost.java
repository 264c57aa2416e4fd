/*
 * Requests label rules from set_meal/label_rule for the caller-set type and days. On code 200 it
 * returns the reply's data field as text; otherwise it returns null and puts the message in TOAST.
 */
package com.lc.working.company.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

// 获取标签规则
@HttpInlet("set_meal/label_rule")
public class TagRulePost extends BaseAsyPost<String> {

    public String type;
    public String days;

    public TagRulePost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject jsonRoot) {
        if (jsonRoot.optString("code").equals("200")) {// 返回成功
            // optString gives an empty string when data is absent, so success never yields null
            // here.
            return jsonRoot.optString("data");
        } else {// 返回错误
            TOAST = jsonRoot.optString("message");
            return null;
        }
    }
}
