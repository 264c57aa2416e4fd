/*
 * Carries the first resume edit form to Resume/edit_resume_first and turns the JSON reply into a
 * status string for the AsyCallBack given to the constructor. check(path) is meant to run before
 * the request: it returns the prompt for the first unfilled field, or an empty string when all are
 * filled. parser copies the reply's message into the inherited TOAST field in every branch.
 */
package com.lc.working.user.conn;

import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Resume/edit_resume_first")
public class EditResumeFirstPost extends BaseAsyPost<String> {
    /**
     * Read from the stored preferences when the object is created, so a later change of user ID is
     * not seen by this instance.
     */
    public String member_id= BaseApplication.basePreferences.getUserID();
    public String resume_id="";
    public String title="";
    public String name="";
    public String sex="";
    public String birthday="";
    public String work_time="";
    public String address="";
    public String education="";
    public String phone="";
    public String email="";
    public String position="";
    public String industry="";
    public String money="";
    public String sort_money="";
    public String period="";
    public String work_status="";
    public String self_evaluation="";
    public String scope="";

    public EditResumeFirstPost(AsyCallBack<String> back) {
        super(back);
    }

    // Returns the response code for 200 and 402, null otherwise
    @Override
    protected String parser(JSONObject data) {
        // optString gives an empty string when code is absent, so a reply with no code reaches the
        // last branch and returns null.
        if (data.optString("code").equals("200")){
            TOAST=data.optString("message");
            return data.optString("code");
        }else if (data.optString("code").equals("402")){
            TOAST=data.optString("message");
            return data.optString("code");
        }else {
            TOAST=data.optString("message");
            return null;
        }
    }

    /**
     * 验证
     * @return 错误信息,""=无错误
     */
    public String check(int path){
        // Shared fields are tested in a fixed order, and only the first empty one is reported;
        // fields left at their "" default count as unfilled.
        if (title.equals("")){
            return "请输入简历名称";
        }else if (name.equals("")){
            return "请输入姓名";
        }else if (sex.equals("")){
            return "请选择性别";
        }else if (birthday.equals("")){
            return "请选择出生年月";
        }else if (work_time.equals("")){
            return "请选择工作年限";
        }else if (address.equals("")){
            return "请选择地点";
        }else if (education.equals("")){
            return "请选择学历";
        }else if (phone.equals("")){
            return "请输入手机号";
        }else if (email.equals("")){
            return "请输入邮箱";
        }else if (position.equals("")){
            return "请选择期望职位";
        }else if (industry.equals("")){
            return "请选择行业类别";
        }else if (work_status.equals("")){
            return "请选择工作状态";
        }else if (scope.equals("")){
            return "请选择发布范围";
        }
        // Path fields are checked only after every shared field passes. For example, path 2 with
        // all shared fields set but money empty returns the salary prompt. Any path other than 1
        // or 2 skips both blocks and returns "".
        if (path==2){
            if (money.equals("")){
                return "请选择期望薪金";
            }else if (self_evaluation.equals("")){
                return "请填写自我评价";
            }
        }
        if (path==1){
            if (sort_money.equals("")){
                return "请输入期望薪金";
            }else if (period.equals("")){
                return "请选择结算周期";
            }
        }
        return "";
    }
}
