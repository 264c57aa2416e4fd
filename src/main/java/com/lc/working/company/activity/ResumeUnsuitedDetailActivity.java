/*
 * Shows a resume marked unsuitable together with the recorded refusal time and remark, and lets
 * the company download it. onCreate binds the views, sends a BrowsePost for the resume_id extra,
 * and loads the resume page with the current user's id. It attaches the same loading and error
 * handling as the pending detail screen, then asks ReplyDetailPost for the refusal details. The
 * web clients share the loadError flag: the title and error callbacks write it, and onPageFinished
 * reads it. The sure button sends the download request, and finish closes the screen.
 */
package com.lc.working.company.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.bean.ReplyDetailBean;
import com.lc.working.company.conn.BrowsePost;
import com.lc.working.company.conn.ReplyDetailPost;
import com.lc.working.company.conn.ResumeDownloadPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilToast;

public class ResumeUnsuitedDetailActivity extends BaseActivity {
    @Bind(R.id.invite_time_textview)
    TextView invite_time_textview;
    @Bind(R.id.invite_remark_edittext)
    TextView invite_remark_edittext;
    @Bind(R.id.web)
    WebView webView;
    /**
     * True after a load error or an error-like page title; a later non-error title resets it.
     */
    private boolean loadError = false;
    ReplyDetailPost replyDetailPost = new ReplyDetailPost(new AsyCallBack<ReplyDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, ReplyDetailBean replyDetailBean) throws Exception {
            super.onSuccess(toast, type, replyDetailBean);
            // Fills the two text views from the reply's refuse_time and refuse_content. The views
            // must already be bound, which onCreate ensures before execute.
            invite_time_textview.setText(replyDetailBean.getData().getRefuse_time());
            invite_remark_edittext.setText(replyDetailBean.getData().getRefuse_content());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Every download outcome shows the server's toast; the code "402" also opens
     * ComDownloadActivity.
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
     * Fire-and-forget: the callbacks add nothing to the base behaviour.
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
        setContentView(R.layout.activity_company_resume_unsuited_detail);
        ButterKnife.bind(this);
        browsePost.resume_id = getIntent().getStringExtra("resume_id");
        browsePost.execute();

        webView.loadUrl("https://recruit-portal.example/index.php/web/app_web/web.html?resume_id=" + getIntent().getStringExtra("resume_id") + "&member_id=" + getUID());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the shared Http indicator and blocks input to the web view while the page
                // loads.
                Http.getInstance().show(ResumeUnsuitedDetailActivity.this);
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Http.getInstance().dismiss();
                webView.getSettings().setBlockNetworkImage(false);
                // Example: onReceivedError set loadError, so the view stays disabled and hidden
                // even though the page reports finished.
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
                // Hides the view and dismisses the indicator right away instead of waiting for
                // onPageFinished.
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
                // Cancels the load on any certificate error.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Http.getInstance().dismiss();
                // Case-insensitive substring test: "Page Error 500" sets the flag, and an empty
                // title clears it.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // The refusal lookup is keyed by the resume id with status "3", the same status the
        // unsuited list requests.
        replyDetailPost.resume_id = getIntent().getStringExtra("resume_id");
        replyDetailPost.status = "3";
        replyDetailPost.execute();
    }

    @OnClick({R.id.finish, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.sure:
                // The download is for the same resume_id extra the page shows.
                resumeDownloadPost.resume_id = getIntent().getStringExtra("resume_id");
                resumeDownloadPost.execute();
                break;
        }
    }
}
