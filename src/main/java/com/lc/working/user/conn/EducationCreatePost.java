/*
 * Sends a new education entry for a resume to resume/create_education. check() is meant to run
 * first and returns the prompt for the first unset field, or an empty string. parser returns the
 * message on code 200, or null with TOAST set.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/create_education")
public class EducationCreatePost extends BaseAsyPost<String> {
    public String member_id;
    public String resume_id;
    public String school_name;
    public String start_time;
    public String end_time;
    public String education;
    /**
     * Defaults to null, so the specialty check in check() fails until a caller sets it.
     */
    public String specialty_name;

    public EducationCreatePost(AsyCallBack<String> back) {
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
        // Only null counts as missing, so an empty string set by the caller passes every test
        // here.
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
