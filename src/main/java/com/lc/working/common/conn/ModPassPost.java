/*
 * Request for Auth/mod. The constructor takes member_id, phone, password and password_new in that
 * order. parser yields the server message on code "200", or null otherwise, copying the message
 * into TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: ModPassPost
 * Description: 修改密码
 */
@HttpInlet("Auth/mod")
public class ModPassPost extends BaseAsyPost<String> {

    public String member_id;
    public String phone;
    public String password;
    public String password_new;

    /**
     * All four values are Strings, so swapping password and password_new in a call still compiles
     * and stores them in each other's fields.
     */
    public ModPassPost(String member_id, String phone, String password,
                       String password_new, AsyCallBack<String> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.phone = phone;
        this.password = password;
        this.password_new = password_new;
    }

    @Override
    protected String parser(JSONObject data) {
        String entity = null;
        if (data.optString("code").equals("200")) {
            entity = data.optString("message");
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
