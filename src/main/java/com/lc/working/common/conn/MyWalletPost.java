/*
 * Wallet request for Seashell/wallet that carries only the user id, read from stored preferences
 * when the object is created. Gson turns a "200" reply into a MyWalletBean; any other code gives
 * null with the message placed in TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.MyWalletBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: MyWalletPost
 * Description: 个人资料 --- 钱包
 */
@HttpInlet("Seashell/wallet")
public class MyWalletPost extends BaseAsyPost<MyWalletBean> {

    public String member_id = BaseApplication.basePreferences.getUserID();
    public MyWalletPost(AsyCallBack<MyWalletBean> callBack) {
        super(callBack);
    }

    @Override
    protected MyWalletBean parser(JSONObject data) {
        MyWalletBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), MyWalletBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
