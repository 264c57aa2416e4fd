/*
 * Login request for auth/login. The constructor fixes phone and password and blanks the other
 * fields. parser maps a "200" reply through Gson into a LoginBean, or returns null and stores the
 * server message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.LoginBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Description:登录接口
 */
@HttpInlet("auth/login")
public class LoginAsyPost extends BaseAsyPost<LoginBean> {

    public String phone;
    public String name;
    public String email;
    public String password;
    public String dynamic;

    public LoginAsyPost(String digits, String password, AsyCallBack<LoginBean> callBack) {
        super(callBack);
        this.phone = digits;
        this.password = password;
        // name, email and dynamic start as empty strings instead of null, because this constructor
        // only receives phone digits and a password.
        this.name = "";
        this.email = "";
        this.dynamic = "";
    }

    @Override
    protected LoginBean parser(JSONObject data) {
        LoginBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), LoginBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
