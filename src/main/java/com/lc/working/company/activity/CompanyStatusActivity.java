/*
 * Shows the company's verification state, passed in the "check" extra, and offers the matching
 * next step. onCreate binds the views before initData runs because initData writes to them.
 * onViewClicked then opens the verification form, the login screen or the company navigation
 * screen, depending on the view id.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.LoginActivity;

/**
 * Function:企业资料认证相关
 *
 */

public class CompanyStatusActivity extends BaseActivity {
    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.sure)
    Button sure;
    @Bind(R.id.go_on)
    Button go_on;

    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_status);
        ButterKnife.bind(this);

        // initData calls equals on this value, so the launching intent must supply the "check"
        // extra. A value other than "1", "2" or "4" leaves the layout as it was inflated.
        status = getIntent().getStringExtra("check");
        initData();

    }

    private void initData() {
        if (status.equals("1")) {
            content.setText("您暂未认证企业信息");
            sure.setVisibility(View.VISIBLE);
        } else if (status.equals("2")) {
            // Only status "2" writes to the shared preferences; it stores "2" as the company pass
            // flag.
            BaseApplication.basePreferences.setCom_Is_pass("2");

            content.setText("您的企业信息认证中");
            sure.setVisibility(View.GONE);
            go_on.setVisibility(View.VISIBLE);
        } else if (status.equals("4")) {
            content.setText("您的企业信息认证失败");
            sure.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.sure, R.id.finish, R.id.go_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Passes the member_id extra that started this screen on to the verification form.
                startVerifyActivity(CompanyAuthentificationActivity.class, new Intent().putExtra("member_id", getIntent().getStringExtra("member_id")));
                finish();
                break;
            case R.id.finish:
                startVerifyActivity(LoginActivity.class);
                finish();
                break;
            // Unlike the other two cases, this one does not call finish, so this screen stays on
            // the back stack under the navigation screen.
            case R.id.go_on:
                startVerifyActivity(ComNavigationActivity.class);
                break;
        }
    }
}
