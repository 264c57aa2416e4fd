/*
 * Shows a fixed result screen with a title and a single button that closes it; nothing is loaded
 * or returned.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.TitleView;

/**
 * 信用金支付完成
 */
public class UserPaySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pay_success);
        initTitle((TitleView) findViewById(R.id.title_view), "支付成功");
        // Closing here returns to whatever screen is below, with no result set.
        findViewById(R.id.finish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
