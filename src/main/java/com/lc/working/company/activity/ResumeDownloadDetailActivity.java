/*
 * Shows a downloaded résumé in a web view and opens the interview invitation screen. onCreate
 * first sends a BrowsePost for the résumé; its callback overrides nothing, so the reply is
 * ignored. It then loads the page. The invite button forwards the incoming extras under new keys.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.conn.BrowsePost;
import com.lc.working.company.conn.ComConn;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 已下载简历详情：网页简历（已下载，显示联系方式）和邀请面试；
 * extras 同 ResumePendingDetailActivity：id（求职者 member_id）、resume_id、name、position、position_id
 */
public class ResumeDownloadDetailActivity extends BaseActivity {

    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.detail_invite)
    TextView detailInvite;
    @Bind(R.id.web)
    WebView webView;

    BrowsePost browsePost = new BrowsePost(new AsyCallBack<String>() {
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_resume_download_detail);
        ButterKnife.bind(this);
        browsePost.resume_id = getIntent().getStringExtra("resume_id");
        browsePost.execute();
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        // Example: resume_id "12" with getUID returning "5" gives RESUMEWEB + "12&member_id=5".
        // RESUMEWEB must therefore end where the résumé id value goes.
        webView.loadUrl(ComConn.RESUMEWEB + getIntent().getStringExtra("resume_id") + "&member_id=" + getUID());
    }

    @OnClick({R.id.finish, R.id.detail_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.detail_invite:
                // Keys are renamed here: resume_id goes out as "id", and the job seeker id,
                // received as "id", goes out as "member_id".
                startVerifyActivity(InviteInterviewActivity.class, new Intent().putExtra("id", getIntent().getStringExtra("resume_id"))
                        .putExtra("member_id", getIntent().getStringExtra("id"))
                        .putExtra("position_id", getIntent().getStringExtra("position_id"))
                        .putExtra("name", getIntent().getStringExtra("name"))
                        .putExtra("position", getIntent().getStringExtra("position")));
                break;
        }
    }
}
