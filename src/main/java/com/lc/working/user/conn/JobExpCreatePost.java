/*
 * Creates a work-experience entry for a resume through Resume/create_experience. check() is meant
 * to pass before the request: it returns the prompt for the first null field, in the order
 * company, start, end, industry, position, salary, description, or an empty string when all are
 * set. parser returns the message on code 200, or null with TOAST set.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Resume/create_experience")
public class JobExpCreatePost extends BaseAsyPost<String> {
    public String member_id;
    public String resume_id;
    public String company_name;
    public String start_time;
    public String end_time;
    public String industry;
    public String position_name;
    public String salary;
    public String description;

    public JobExpCreatePost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return data.optString("message");
        } else {
            TOAST = data.optString("message");
            return null;
        }
    }

    public String check(){
        // Only null is rejected here, so empty strings pass.
        if (company_name==null){
            return "请输入公司名称";
        }
        if (start_time==null){
            return "请选择开始时间";
        }
        if (end_time==null){
            return "请选择结束时间";
        }
        if (industry==null){
            return "请选择行业";
        }
        if (position_name==null){
            return "请选择职业";
        }
        if (salary==null){
            return "请选择收入";
        }
        if (description==null){
            return "请输入工作描述";
        }
        return "";
    }
}
