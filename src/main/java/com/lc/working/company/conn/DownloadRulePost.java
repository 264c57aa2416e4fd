/*
 * Requests the download rules from set_meal/download_rule and maps a successful reply into a
 * ComDownloadBean. No request fields are declared.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.lc.working.company.bean.ComDownloadBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("set_meal/download_rule")
public class DownloadRulePost extends BaseAsyPost<ComDownloadBean> {

    public DownloadRulePost(AsyCallBack<ComDownloadBean> callBack) {
        super(callBack);
    }

    @Override
    protected ComDownloadBean parser(JSONObject jsonObject) {
        ComDownloadBean message = null;
        // Gson maps the whole reply object, including code and message, onto ComDownloadBean and
        // ignores keys that have no matching field. On any other code, null is returned and the
        // message goes to TOAST.
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            message = gson.fromJson(jsonObject.toString(), ComDownloadBean.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }
}
