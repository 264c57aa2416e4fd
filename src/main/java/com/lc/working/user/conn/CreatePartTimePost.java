/*
 * Carries the first step of a part-time résumé to resume/issue_sort, with the same personal fields
 * as CreateFullTimePost but sort_money and period in place of money. check() reports the first
 * missing value, and an empty string means everything needed is set. A "200" response yields the
 * new record's "id"; other codes store the message in TOAST and return null.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/issue_sort")
public class CreatePartTimePost extends BaseAsyPost<String> {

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
     * These fields default to "" and check() tests them with equals(""); assigning null to
     * position, industry, sort_money or period makes check() throw instead of returning a prompt.
     */
    public String position = "";
    public String industry = "";
    public String sort_money = "";
    public String period = "";
    public String work_status = "";
    public String scope = "";//期望城市

    public CreatePartTimePost(AsyCallBack<String> back) {
        super(back);
    }

    /**
     * Returns the prompt for the first gap in fixed order, so a form missing both name and period
     * reports only the name. Before any test, a null title is copied from a non-empty position.
     * Only null is rejected for the personal fields, so "" passes them; area, city, path,
     * member_id, work_status and scope are never checked.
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
        if (sort_money.equals("")) {
            return "请输入期望薪金";
        }

        if (period.equals("")) {
            return "请选择结算方式";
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
