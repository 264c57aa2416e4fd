/*
 * Reads how many uses of one package kind a member has left. On "200" it returns the raw data
 * string; otherwise it returns null.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: ComboNumberPost
 * Description: 剩余套餐次数（state 为套餐种类，同订单的 state：1 刷新简历，4 刷新职位，8 邀请面试，13 发布职位，14 下载简历）
 */
@HttpInlet("set_meal/combo_number")
public class ComboNumberPost extends BaseAsyPost<String> {

    public String member_id;
    public String state;

    public ComboNumberPost(String member_id, String state, AsyCallBack<String> back) {
        super(back);
        this.member_id = member_id;
        this.state = state;
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            // The count stays text. Callers parse it, and an absent data gives "", which does not
            // parse as a number.
            return data.optString("data");
        } else {
            TOAST = data.optString("message");
        }
        return null;
    }
}
