/*
 * Registration request for auth/reg with many profile and company fields plus an avatar File.
 * parser maps a "200" reply into a RegisterBean through Gson, or returns null and leaves the
 * server message in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.RegisterBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * Description:注册接口
 */
@HttpInlet("auth/reg")
public class RegisterAsyPost extends BaseAsyPost<RegisterBean> {
    public RegisterAsyPost(AsyCallBack<RegisterBean> callBack) {
        super(callBack);
    }

    /**
     * Field initializers run right after super(callBack) even though they appear below the
     * constructor, so every String field here starts as "" instead of null.
     */
    public String phone = "";  // 电话（手机号)
    public String code = "";  // 验证码
    public String password = "";  // 密码
    public String name = "";  //姓名
    public String identity = "";  //角色
    public String sex = "";  // 性别
    public String birthday = "";  // 生日
    public String email = "";  // 邮箱
    public String WeChat_id = "";  //微信ID
    public String qq_id = "";
    public String company_name = "";
    public String jobs = "";
    public String company_address = "";  // 公司地址
    public String industry = "";  // 公司行业
    public String company_identity = "";  //担任职务
    /**
     * avatar is the only field without a default, so it stays null unless assigned.
     */
    public File avatar;

    @Override
    protected RegisterBean parser(JSONObject data) {
        RegisterBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), RegisterBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
