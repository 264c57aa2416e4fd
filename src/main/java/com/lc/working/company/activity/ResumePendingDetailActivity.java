/*
 * Shows one resume in a web view and lets the company download it, mark it unsuitable or invite
 * the candidate, all keyed by the resume_id intent extra. onCreate binds the views, sends a
 * BrowsePost for the resume, then loads the resume page with the current user's id. It also
 * attaches clients that drive a progress indicator and the loadError flag. The page-title and
 * error callbacks set loadError, and onPageFinished reads it to decide whether the web view stays
 * usable or is hidden. Button clicks arrive through onViewClicked, which branches on the view id.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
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
import com.lc.working.company.conn.ResumeDownloadPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilToast;

public class ResumePendingDetailActivity extends BaseActivity {
    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.detail_download)
    TextView detailDownload;
    @Bind(R.id.detail_unsuited)
    TextView detailUnsuited;
    @Bind(R.id.detail_invite)
    TextView detailInvite;
    @Bind(R.id.web)
    WebView webView;
    /**
     * Set by onReceivedError or by a page title containing "error", and cleared by any other
     * title; onPageFinished hides the web view while it is true.
     */
    private boolean loadError = false;
    /**
     * Result of the download request: every outcome shows the server's toast, and only the code
     * "402" also opens ComDownloadActivity.
     */
    ResumeDownloadPost resumeDownloadPost = new ResumeDownloadPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            if (s.equals("200")) {
                UtilToast.show(toast);
            } else if (s.equals("402")) {
                UtilToast.show(toast);
                startVerifyActivity(ComDownloadActivity.class);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });
    /**
     * Its callbacks only defer to the base class, so this request is sent without any visible
     * reaction on this screen.
     */
    BrowsePost browsePost = new BrowsePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_resume_pending_detail);
        ButterKnife.bind(this);
        // Set before execute so the request carries this resume's id.
        browsePost.resume_id = getIntent().getStringExtra("resume_id");
        browsePost.execute();

        webView.loadUrl("https://recruit-portal.example/index.php/web/app_web/web.html?resume_id=" + getIntent().getStringExtra("resume_id") + "&member_id=" + getUID());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the shared Http indicator and disables the web view until onPageFinished
                // decides how to leave it.
                Http.getInstance().show(ResumePendingDetailActivity.this);
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Http.getInstance().dismiss();
                webView.getSettings().setBlockNetworkImage(false);
                // Example: a page titled "Server Error" set loadError in onReceivedTitle, so here
                // the view is disabled and hidden; a title like "Resume" leaves it enabled.
                if (!loadError) {
                    webView.setEnabled(true);
                } else {
                    webView.setEnabled(false);
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
                webView.setVisibility(View.GONE);
                Http.getInstance().dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than letting it proceed.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Http.getInstance().dismiss();
                // Lowercasing makes the test case-insensitive, so "ERROR" and "Error" both count;
                // an empty or null title counts as no error.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @OnClick({R.id.finish, R.id.detail_download, R.id.detail_invite, R.id.detail_unsuited})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.detail_download:
                resumeDownloadPost.resume_id = getIntent().getStringExtra("resume_id");
                resumeDownloadPost.execute();
                break;
            case R.id.detail_unsuited:
                startVerifyActivity(UnsuitedActivity.class, new Intent().putExtra("resume_id", getIntent().getStringExtra("resume_id"))
                                .putExtra("position_id", getIntent().getStringExtra("position_id"))
                );
                break;
            case R.id.detail_invite:
                // The invite screen gets the resume id under the key "id" and this screen's "id"
                // extra under "member_id", so the keys it reads differ from the ones read here.
                startVerifyActivity(InviteInterviewActivity.class, new Intent().putExtra("id", getIntent().getStringExtra("resume_id"))
                                .putExtra("member_id", getIntent().getStringExtra("id"))
                                .putExtra("position_id", getIntent().getStringExtra("position_id"))
                                .putExtra("name", getIntent().getStringExtra("name"))
                                .putExtra("position", getIntent().getStringExtra("position"))
                );
                break;
        }
    }
}
