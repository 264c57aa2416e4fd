/*
 * Looks up Message/message_details by id and member_id, both set in the constructor. Gson maps a
 * "200" reply into a MsgDetailsBean; any other code gives null and leaves the server message in
 * TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.MsgDetailsBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: MsgDetailsPost
 * Description: 消息详情
 */
@HttpInlet("Message/message_details")
public class MsgDetailsPost extends BaseAsyPost<MsgDetailsBean> {

    public String id;
    public String member_id;

    /**
     * id comes before member_id, and both are Strings, so the compiler will not catch them passed
     * in the wrong order.
     */
    public MsgDetailsPost(String id, String member_id, AsyCallBack<MsgDetailsBean> callBack) {
        super(callBack);
        this.id = id;
        this.member_id = member_id;
    }

    @Override
    protected MsgDetailsBean parser(JSONObject data) {
        MsgDetailsBean msgDetailsBean = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            msgDetailsBean = gson.fromJson(data.toString(), MsgDetailsBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return msgDetailsBean;
    }
}
