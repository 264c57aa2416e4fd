/*
 * Presents a menu of three resume options. onCreate sets the layout, binds the views and sets the
 * title, and each button click opens its own screen through startVerifyActivity.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.TitleView;

public class UserEnhanceActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.refresh_resume)
    TextView refreshResume;
    @Bind(R.id.top_resume)
    TextView topResume;
    @Bind(R.id.bid_resume)
    TextView bidResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_enhance);
        ButterKnife.bind(this);
        initTitle(titleView,"提高曝光率");
    }

    @OnClick({R.id.refresh_resume, R.id.top_resume, R.id.bid_resume})
    public void onViewClicked(View view) {
        // One handler serves all three buttons and picks the screen by view id: refresh opens
        // UserRefreshResumeActivity, top opens UserTopResumeActivity and bid opens
        // UserBiddingActivity; the binder routes no other id here.
        switch (view.getId()) {
            case R.id.refresh_resume:
                startVerifyActivity(UserRefreshResumeActivity.class);
                break;
            case R.id.top_resume:
                startVerifyActivity(UserTopResumeActivity.class);
                break;
            case R.id.bid_resume:
                startVerifyActivity(UserBiddingActivity.class);
                break;
        }
    }
}
