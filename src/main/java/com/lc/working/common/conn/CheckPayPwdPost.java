/*
 * Asks whether the member has a payment password and, on "200", returns the data field as text.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 检查是否设置了支付密码：data 为 "1" 未设置，"2" 已设置
 */
@HttpInlet("Auth/check_pay_pwd")
public class CheckPayPwdPost extends BaseAsyPost<String> {

    public String member_id;

    public CheckPayPwdPost(String member_id, AsyCallBack<String> back) {
        super(back);
        this.member_id = member_id;
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            // optString returns "" when data is absent, so a success reply without it yields ""
            // rather than "1" or "2".
            return data.optString("data");
        } else {
            TOAST = data.optString("message");
        }
        return null;
    }
}
