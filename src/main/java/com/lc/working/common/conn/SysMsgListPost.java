/*
 * Lists system messages for the user whose ID is read from preferences when the request is built.
 * On code "200" it maps the full reply onto SysMsgBean.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.SysMsgBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Message/message_list")
public class SysMsgListPost extends BaseAsyPost<SysMsgBean> {

    public String member_id;

    public SysMsgListPost(AsyCallBack<SysMsgBean> back) {
        super(back);
        this.member_id= BaseApplication.basePreferences.getUserID();
    }

    @Override
    protected SysMsgBean parser(JSONObject data) {
        // Any other code yields null, so no bean is produced and only TOAST carries the reason.
        if (data.optString("code").equals("200")) {
            Gson gson=new Gson();
            SysMsgBean bean = gson.fromJson(data.toString(), SysMsgBean.class);
            return bean;
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
