/*
 * Requests Resume/parameter with a caller-set path field. It returns a ParameterBean parsed by
 * Gson from the entire reply when the code is "200"; otherwise the result is null and the server
 * message goes into TOAST.
 */
package com.lc.working.common.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.common.bean.ParameterBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: ParameterPost
 * Description: 简历参数
 */
@HttpInlet("Resume/parameter")
public class ParameterPost extends BaseAsyPost<ParameterBean> {

    /**
     * path has no default and stays null unless it is assigned.
     */
    public String path;

    public ParameterPost(AsyCallBack<ParameterBean> callBack) {
        super(callBack);
    }

    @Override
    protected ParameterBean parser(JSONObject data) {

        ParameterBean entity = null;
        if (data.optString("code").equals("200")) {
            Gson gson = new Gson();
            entity = gson.fromJson(data.toString(), ParameterBean.class);
        } else {
            TOAST = data.optString("message");
        }
        return entity;
    }
}
