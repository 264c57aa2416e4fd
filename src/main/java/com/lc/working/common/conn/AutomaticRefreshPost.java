/*
 * Posts one automatic-refresh setting. On "200" it returns the server's message text; on failure
 * it puts that message in TOAST and returns null.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * ClassName: AutomaticRefreshPost
 * Description: 设置自动刷新（type 1 简历、2 职位；common_id 为简历或职位 id，begin 开始时间，interval 间隔小时，everyday 2 每天重复）
 */
@HttpInlet("Refresh/automatic_refresh")
public class AutomaticRefreshPost extends BaseAsyPost<String> {

    public String member_id;
    public String type;
    /**
     * common_id, begin and interval start as "" while member_id, type and everyday start null. The
     * constructor takes only the callback, so callers must assign these public fields themselves.
     */
    public String common_id = "";
    public String begin = "";
    public String interval = "";
    public String everyday;

    public AutomaticRefreshPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return data.optString("message");
        } else {
            TOAST = data.optString("message");
        }
        return null;
    }
}
