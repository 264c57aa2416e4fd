/*
 * Updates an existing education entry, addressed by education_id, through resume/education_edit.
 * Its check() runs the same null-only tests in the same order as the create request, so a field
 * left null yields its prompt while an empty string passes. parser returns the message on code
 * 200, or null with TOAST set.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/education_edit")
public class EducationEditPost extends BaseAsyPost<String> {
    public String member_id;
    public String education_id;
    public String school_name;
    public String start_time;
    public String end_time;
    public String education;
    public String specialty_name;
    public EducationEditPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")){
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }

    public String check(){
        if (school_name==null){
            return "请输入学校名称";
        }
        if (start_time==null){
            return "请选择开始时间";
        }
        if (end_time==null){
            return "请选择结束时间";
        }
        if (education==null){
            return "请选择学历";
        }
        if (specialty_name==null){
            return "请选择专业";
        }
        return "";
    }
}
