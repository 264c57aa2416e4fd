/*
 * Shows a menu of seven options and opens the matching screen for each one. onCreate inflates the
 * layout, binds the views through ButterKnife and sets the title. Every option click then arrives
 * in onViewClicked, which maps the clicked id to a target activity and starts it through
 * startVerifyActivity.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.TitleView;

public class ComEnhanceActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.bid_job)
    TextView bidJob;
    @Bind(R.id.top_job)
    TextView topJob;
    @Bind(R.id.refresh_job)
    TextView refreshJob;
    @Bind(R.id.download_resume)
    TextView downloadResume;
    @Bind(R.id.create_job)
    TextView createJob;
    @Bind(R.id.invite_interview)
    TextView inviteInterview;
    @Bind(R.id.job_tag)
    TextView jobTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_enhance);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. initTitle on the next line needs titleView to be already bound.
        ButterKnife.bind(this);
        initTitle(titleView, "提高曝光率");

    }

    /**
     * Each of the seven ids listed here has its own case below. The order of the cases differs
     * from the order in this list, which has no effect on the result.
     */
    @OnClick({R.id.bid_job, R.id.top_job, R.id.refresh_job, R.id.download_resume, R.id.create_job, R.id.invite_interview, R.id.job_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_job:
                startVerifyActivity(ComTopJobActivity.class);
                break;
            case R.id.create_job:
                startVerifyActivity(CreateJobActivity.class);
                break;
            case R.id.invite_interview:
                startVerifyActivity(ComInterviewRuleActivity.class);
                break;
            case R.id.bid_job:
                startVerifyActivity(ComBiddingActivity.class);
                break;
            case R.id.job_tag:
                startVerifyActivity(ComJobTagActivity.class);
                break;
            case R.id.refresh_job:
                startVerifyActivity(ComRefreshJobActivity.class);
                break;
            case R.id.download_resume:
                startVerifyActivity(ComDownloadActivity.class);
                break;

        }
    }
}
