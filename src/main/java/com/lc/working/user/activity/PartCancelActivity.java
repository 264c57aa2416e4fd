/*
 * Shows a fixed confirmation screen with a title and one button; it loads no data and returns no
 * result.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.TitleView;

/**
 * 兼职订单撤销申请已提交，等待招聘方回复
 */
public class PartCancelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_cancel);
        initTitle((TitleView) findViewById(R.id.title_view), "撤销订单");
        // The button only closes this screen, the same as pressing back.
        findViewById(R.id.finish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
