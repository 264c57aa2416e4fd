/*
 * Lets the user change their password. The screen shows the stored phone number, limits each
 * password field to 24 characters, and on confirm checks the input before sending ModPassPost.
 * check returns an empty string when the input passes, otherwise the first failing message, which
 * is shown instead of sending a request. On success the server's message is shown and the screen
 * closes; on failure the toast is shown and the user stays on the screen.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.conn.ModPassPost;
import com.lc.working.util.StringUtil;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ModifyPasswordActivity extends BaseActivity{
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.phone_num)
    TextView phoneNum;
    @Bind(R.id.current_pass)
    EditText currentPass;
    @Bind(R.id.password_1)
    EditText password1;
    @Bind(R.id.password_2)
    EditText password2;
    @Bind(R.id.btn_confirm)
    Button   btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initTitle(titleView, "修改密码");
        phoneNum.setText(BaseApplication.basePreferences.getPhoneNum());
        // With the 24-character cap here and the 6-character minimum in check, accepted passwords
        // are 6 to 24 characters long.
        currentPass.setFilters(StringUtil.getLengthFilter(24));
        password1.setFilters(StringUtil.getLengthFilter(24));
        password2.setFilters(StringUtil.getLengthFilter(24));
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        String string = check();
        if(string.equals("")){
            // Only password2 is sent as the new password; check has already required it to equal
            // password1.
            new ModPassPost(getUID(),getText(phoneNum),getText(currentPass),getText(password2),new AsyCallBack<String>(){
                @Override
                public void onSuccess(String toast, int type, String s) throws Exception {
                    super.onSuccess(toast, type, s);
                    showToast(s);
                    finish();
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                    showToast(toast);
                }
            }).execute(this);
        }else{
            showToast(string);
        }
    }

    /**
     * Checks run in order and the first failure wins. For example, a current password "abc123"
     * with "abc123" entered twice as the new one passes the length and match checks, then fails
     * the last check with the same-password message.
     */
    private String check(){
        if(getText(currentPass).equals("")){
            return "请输入原密码";
        }

        if(getText(currentPass).length() < 6){
            return "请输入原密码";
        }

        if(getText(password1).equals("") || getText(password2).equals("")){
            return "请输入新密码";
        }

        if(getText(password1).length() < 6 || getText(password2).length() < 6){
            return "请输入6-24位新密码";
        }

        if(!getText(password1).equals(getText(password2))){
            return "两次新密码输入不一致";
        }

        if(getText(currentPass).equals(getText(password2))){
            return "原密码和新密码不能一致";
        }
        return "";
    }
}
