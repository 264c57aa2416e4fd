/*
 * Checks a name and an email together and returns both verdicts in an Info built by hand from the
 * reply's data object, not through Gson.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: MemberInspectPost
 * Description: 检查用户名、邮箱是否已被使用（"1" 已使用，"2" 可用）
 */
@HttpInlet("Member/inspect")
public class MemberInspectPost extends BaseAsyPost<MemberInspectPost.Info> {

    public String name;
    public String email;

    public MemberInspectPost(String name, String email, AsyCallBack<Info> callBack) {
        super(callBack);
        this.name = name;
        this.email = email;
    }

    @Override
    protected Info parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            // Only name and email are read from data; optString gives "" for a missing key, which
            // is neither "1" nor "2".
            JSONObject object = data.optJSONObject("data");
            Info info = new Info();
            info.name = object.optString("name");
            info.email = object.optString("email");
            return info;
        } else {
            TOAST = data.optString("message");
        }
        return null;
    }

    /**
     * Info has no setters. Its private fields are filled by the enclosing parser, which can reach
     * them because it is the outer class.
     */
    public static class Info {
        private String name;
        private String email;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
