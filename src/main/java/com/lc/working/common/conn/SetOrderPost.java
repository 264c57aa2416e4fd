/*
 * Submits a Seashell order whose whole payload is the single data string, and maps the reply onto
 * SetOrderBean with Gson.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.SetOrderBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Seashell/set")
public class SetOrderPost extends BaseAsyPost<SetOrderBean> {

    /**
     * Inside parser this field is shadowed by the parameter of the same name, so there data means
     * the JSON reply.
     */
    public String data;

    /**
     * This constructor leaves data null for the caller to set.
     */
    public SetOrderPost(AsyCallBack<SetOrderBean> back) {
        super(back);
    }
    public SetOrderPost(String data,AsyCallBack<SetOrderBean> back) {
        super(back);
        this.data=data;
    }

    @Override
    protected SetOrderBean parser(JSONObject data) {
        // Codes "200" and "402" both set TOAST and return the whole reply as a SetOrderBean; any
        // other code gives null.
        if (data.optString("code").equals("200")) {
            TOAST=data.optString("message");
            Gson gson=new Gson();
            SetOrderBean orderInfo = gson.fromJson(data.toString(), SetOrderBean.class);
            return orderInfo;
        }else if (data.optString("code").equals("402")) {
            TOAST=data.optString("message");
            Gson gson=new Gson();
            SetOrderBean orderInfo = gson.fromJson(data.toString(), SetOrderBean.class);
            return orderInfo;
        } else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
