/*
 * Second step of company registration. onCreate copies identity, phone, code, password and the
 * optional WeChat_id from the intent into registerAsyPost. The four entry rows open editor
 * screens, and onActivityResult writes their results into the same post and shows them on screen.
 * The finish button checks the four fields in order and sends the post only when none is empty. On
 * success the result's check value picks the route: for 3 the session is stored and the RongIM
 * connection must succeed before the home screen opens; any other value opens the status screen.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.AuthBindPhoneActivity;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.LoginActivity;
import com.lc.working.common.activity.RegisterActivity;
import com.lc.working.common.bean.RegisterBean;
import com.lc.working.common.conn.RegisterAsyPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 企业注册第二步：公司名称、担任职位、公司地址、所属行业，与注册第一步传来的 identity、phone、code、
 * password（和 WeChat_id）一起注册；注册后按企业审核状态进入认证状态页或企业首页
 */
public class ComPersonalMsgActivity extends BaseActivity implements View.OnClickListener {

    TextView companyNameText;
    TextView jobsText;
    TextView addressText;
    TextView industryText;

    /**
     * The callback reads registerAsyPost.phone, so the post holds both the request fields and
     * values that are later saved locally.
     */
    RegisterAsyPost registerAsyPost = new RegisterAsyPost(new AsyCallBack<RegisterBean>() {
        @Override
        public void onSuccess(String toast, int type, RegisterBean registerBean) throws Exception {
            super.onSuccess(toast, type, registerBean);
            showToast("注册成功");
            // Closes the earlier registration, login and phone-binding screens so Back does not
            // return to them once the account exists.
            BaseApplication.INSTANCE.finishActivity(RegisterActivity.class, LoginActivity.class, AuthBindPhoneActivity.class);
            BaseApplication.basePreferences.setPhoneNum(registerAsyPost.phone);
            // check is stored for both routes, before the branch.
            BaseApplication.basePreferences.setCompanyCheck(registerBean.getData().getCheck());
            String memberId = String.valueOf(registerBean.getData().getMember_id());
            if (registerBean.getData().getCheck() == 3) {
                BaseApplication.basePreferences.setUserID(memberId);
                BaseApplication.basePreferences.setToken(registerBean.getData().getToken());
                BaseApplication.basePreferences.setUserType(registerBean.getData().getIdentity());
                // Navigation happens only in onSuccess. A wrong token or any other error only
                // logs, which leaves the user on this screen with the session already saved.
                RongIM.connect(registerBean.getData().getToken(), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        Log.e("Rong_ERR", "onTokenIncorrect");
                    }

                    @Override
                    public void onSuccess(String userId) {
                        startVerifyActivity(ComNavigationActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.e("Rong_ERR", " = errCode = " + errorCode.getValue());
                    }
                });
            } else {
                // Both extras go as strings: check converted from the result, and member_id from
                // memberId. No session is stored on this route.
                startVerifyActivity(CompanyStatusActivity.class, new Intent()
                        .putExtra("check", String.valueOf(registerBean.getData().getCheck()))
                        .putExtra("member_id", memberId));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_personal_msg);
        initTitle((TitleView) findViewById(R.id.title_view), "企业信息");
        companyNameText = (TextView) findViewById(R.id.company_name_text);
        jobsText = (TextView) findViewById(R.id.jobs_text);
        addressText = (TextView) findViewById(R.id.address_text);
        industryText = (TextView) findViewById(R.id.industry_text);
        for (int id : new int[]{R.id.company_name_layout, R.id.jobs_layout, R.id.address_layout, R.id.industry_layout, R.id.btn_finish}) {
            findViewById(id).setOnClickListener(this);
        }
        Intent intent = getIntent();
        registerAsyPost.identity = intent.getStringExtra("identity");
        registerAsyPost.phone = intent.getStringExtra("phone");
        registerAsyPost.code = intent.getStringExtra("code");
        registerAsyPost.password = intent.getStringExtra("password");
        // Set only when the previous step passed it; otherwise the post keeps its own value.
        if (intent.hasExtra("WeChat_id")) {
            registerAsyPost.WeChat_id = intent.getStringExtra("WeChat_id");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.company_name_layout:
                // Only the company-name editor is prefilled, through the "context" extra. The
                // position and address editors open without a current value.
                startActivityForResult(new Intent(this, EditActivity.class).putExtra("type", "company_name")
                        .putExtra("context", registerAsyPost.company_name), 100);
                break;
            case R.id.jobs_layout:
                startActivityForResult(new Intent(this, EditActivity.class).putExtra("type", "company_jobs"), 200);
                break;
            case R.id.address_layout:
                startActivityForResult(new Intent(this, EditActivity.class).putExtra("type", "com_add"), 300);
                break;
            case R.id.industry_layout:
                // The chooser receives the current industry under the "industry" extra.
                startActivityForResult(new Intent(this, ChooseBusiness02Activity.class)
                        .putExtra("industry", registerAsyPost.industry), 400);
                break;
            case R.id.btn_finish:
                // Checking stops at the first empty field, so only one toast shows. For example,
                // with a name and a position but no address, only the address message appears and
                // nothing is sent.
                if (registerAsyPost.company_name.equals("")) {
                    showToast("请输入公司名称");
                } else if (registerAsyPost.jobs.equals("")) {
                    showToast("请输入公司职位");
                } else if (registerAsyPost.company_address.equals("")) {
                    showToast("请输入公司地址");
                } else if (registerAsyPost.industry.equals("")) {
                    showToast("请选择所属行业");
                } else {
                    registerAsyPost.execute(this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data, as when the editor closes without returning a result, leaves fields and
        // views unchanged. resultCode is not checked, so any returned data is taken.
        if (data == null) {
            return;
        }
        // Request codes pair with the rows in onClick: 100 name, 200 position and 300 address are
        // read from "str", and 400 industry is read from "text".
        switch (requestCode) {
            case 100:
                registerAsyPost.company_name = data.getStringExtra("str");
                companyNameText.setText(registerAsyPost.company_name);
                break;
            case 200:
                registerAsyPost.jobs = data.getStringExtra("str");
                jobsText.setText(registerAsyPost.jobs);
                break;
            case 300:
                registerAsyPost.company_address = data.getStringExtra("str");
                addressText.setText(registerAsyPost.company_address);
                break;
            case 400:
                registerAsyPost.industry = data.getStringExtra("text");
                industryText.setText(registerAsyPost.industry);
                break;
        }
    }
}
