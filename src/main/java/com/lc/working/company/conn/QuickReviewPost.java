/*
 * Calls Member/quick_review with member_id and position_id and maps a successful reply into the
 * nested Info type.
 */
package com.lc.working.company.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Member/quick_review")
public class QuickReviewPost extends BaseAsyPost<QuickReviewPost.Info> {

    public String member_id;
    public String position_id;

    public QuickReviewPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) {
        Info message = null;
        if (jsonObject.optString("code").equals("200")) {
            Gson gson = new Gson();
            // Gson fills Info from the top level of the reply, so the keys code, message,
            // indent_id and order_number must sit at the root, not under a data object. A
            // non-"200" code returns null with the message in TOAST.
            message = gson.fromJson(jsonObject.toString(), Info.class);
        } else {
            this.TOAST = jsonObject.optString("message");
        }

        return message;
    }

    /**
     * Holds the four reply values that parser maps; any other keys in the reply are dropped by
     * Gson.
     */
    public class Info {
        public int code;
        public String message;
        public String indent_id;
        public String order_number;
    }
}
