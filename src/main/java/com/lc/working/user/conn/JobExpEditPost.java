/*
 * Updates an existing work-experience entry through resume/experience_edit. Its check() walks the
 * same seven fields in the same order as the create request but rejects empty strings as well as
 * null. parser returns the message on code 200, or null with TOAST set.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("resume/experience_edit")
public class JobExpEditPost extends BaseAsyPost<String> {
    /**
     * Starts as an empty string rather than null, and check() does not test it, so validation
     * passes while it is unset.
     */
    public String experience_id="";
    public String resume_id;
    public String company_name;
    public String start_time;
    public String end_time;
    public String industry;
    public String position_name;
    public String salary;
    public String description;
    public JobExpEditPost(AsyCallBack<String> back) {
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
        // For example, a company_name of "" returns the company prompt here, while the create
        // request's check() would accept it.
        if (company_name==null||company_name.equals("")){
            return "请输入公司名称";
        }
        if (start_time==null||start_time.equals("")){
            return "请选择开始时间";
        }
        if (end_time==null||end_time.equals("")){
            return "请选择结束时间";
        }
        if (industry==null||industry.equals("")){
            return "请选择行业";
        }
        if (position_name==null||position_name.equals("")){
            return "请选择职业";
        }
        if (salary==null||salary.equals("")){
            return "请选择收入";
        }
        if (description==null||description.equals("")){
            return "请输入工作描述";
        }
        return "";
    }
}
