/*
 * Carries the first step of a full-time résumé to resume/issue_long: the caller fills the public
 * fields, and check() reports the first missing one, with an empty string meaning none. A "200"
 * response yields the new record's "id" rather than the message; other codes put the message in
 * TOAST and return null.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/issue_long")
public class CreateFullTimePost extends BaseAsyPost<String> {

    public String member_id;
    public String title;
    public String path;
    public String name;
    public String sex;
    public String birthday;
    public String area;
    public String city;
    public String address;
    public String work_time;
    public String education;
    public String phone;
    public String email;
    /**
     * Fields from here on default to "" and are tested with equals(""), while the ones above
     * default to null and are tested for null. Assigning null to position, industry or money makes
     * check() throw.
     */
    public String position = "";
    public String industry = "";
    public String money = "";
    public String work_status = "";
    public String self_evaluation = "";
    public String scope = "";//期望城市

    public CreateFullTimePost(AsyCallBack<String> back) {
        super(back);
    }

    /**
     * Checks run in a fixed order and return the first failure's prompt; a name set to "" passes,
     * since only null is tested. A missing title is filled from position when one is chosen, e.g.
     * title null and position "Cashier" gives title "Cashier". This happens before validation, so
     * it takes effect even when a later check fails. area, city, path, member_id, work_status,
     * self_evaluation and scope are not checked.
     */
    public String check() {
        if (title == null) {
            if (!position.equals("")) {
                title = position;
            }
        }
        if (name == null) {
            return "请输入姓名";
        }
        if (sex == null) {
            return "请选择性别";
        }
        if (birthday == null) {
            return "请选择出生年月";
        }
        if (work_time == null) {
            return "请选择工作年限";
        }
        if (address == null) {
            return "请选择地点";
        }
        if (education == null) {
            return "请选择学历";
        }
        if (phone == null) {
            return "请输入手机号";
        }
        if (email == null) {
            return "请输入邮箱";
        }
        if (position.equals("")) {
            return "请选择期望职位";
        }
        if (industry.equals("")) {
            return "请选择行业类别";
        }
        if (money.equals("")) {
            return "请选择期望薪金";
        }

        return "";
    }

    @Override
    protected String parser(JSONObject jsonObject) {
        if (jsonObject.optString("code").equals("200")) {
            return jsonObject.optString("id");
        }
        TOAST = jsonObject.optString("message");
        return null;
    }
}
