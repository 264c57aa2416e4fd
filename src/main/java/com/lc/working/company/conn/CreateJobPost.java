/*
 * Sends a request to the set_meal/release_position endpoint and turns a successful JSON reply into
 * a CreateJobBean through parser. This class declares no request fields, so parser is its only
 * logic.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.CreateJobBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("set_meal/release_position")
public class CreateJobPost extends BaseAsyPost<CreateJobBean> {

    public CreateJobPost(AsyCallBack<CreateJobBean> callBack) {
        super(callBack);
    }

    @Override
    protected CreateJobBean parser(JSONObject jsonObject) {
        CreateJobBean message = null;
        // Only a code of "200" counts as success, and a numeric 200 also matches because optString
        // turns it into text. A missing code reads as "", so the reply falls to the else branch,
        // which returns null and keeps the server message in TOAST.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(),CreateJobBean.class);

        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
