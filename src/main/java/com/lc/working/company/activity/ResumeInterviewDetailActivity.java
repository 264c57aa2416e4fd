/*
 * Shows the details of an interview invitation for one resume and lets the company download that
 * resume. onCreate reads the "resume_id" extra and uses it for three requests: BrowsePost is sent
 * once on open, ReplyDetailPost fills the invitation fields, and ResumeDownloadPost is sent when
 * sure is pressed. The same id, with the user id from getUID, also selects a page loaded into a
 * WebView. The WebView's two clients share the loadError flag: the chrome client sets it from the
 * page title, and the view client reads it in onPageFinished to decide whether to enable or hide
 * the page.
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

public class ResumeInterviewDetailActivity extends BaseActivity {

    @Bind(R.id.invite_job_textview)
    TextView invite_job_textview;
    @Bind(R.id.invite_address_textview)
    TextView invite_address_textview;
    @Bind(R.id.invite_time_textview)
    TextView invite_time_textview;
    @Bind(R.id.invite_contacts_textview)
    TextView invite_contacts_textview;
    @Bind(R.id.invite_contactnumber_textview)
    TextView invite_contactnumber_textview;
    @Bind(R.id.invite_remark_edittext)
    TextView invite_remark_edittext;
    @Bind(R.id.invite_method_textview)
    TextView invite_method_textview;
    @Bind(R.id.web)
    WebView webView;
    /**
     * Set by onReceivedError and by onReceivedTitle and read in onPageFinished; onReceivedTitle
     * also resets it to false for a title without "error", so each new title decides it again.
     */
    private boolean loadError = false;

    /**
     * Fills the seven invitation fields from the response's data object in one pass on success;
     * failure leaves them as laid out.
     */
    ReplyDetailPost replyDetailPost = new ReplyDetailPost(new AsyCallBack<ReplyDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, ReplyDetailBean replyDetailBean) throws Exception {
            super.onSuccess(toast, type, replyDetailBean);
            invite_job_textview.setText(replyDetailBean.getData().getPosition());
            invite_address_textview.setText(replyDetailBean.getData().getPlace());
            invite_time_textview.setText(replyDetailBean.getData().getTime());
            invite_contacts_textview.setText(replyDetailBean.getData().getLinkman());
            invite_contactnumber_textview.setText(replyDetailBean.getData().getLinkman_phone());
            invite_remark_edittext.setText(replyDetailBean.getData().getRemarks());
            // Exact string match: way "1" shows three channels (SMS, email, in-site message), and
            // any other value falls to the two-channel text.
            if (replyDetailBean.getData().getWay().equals("1")) {
                invite_method_textview.setText("短信+邮箱+站内信");
            } else {
                invite_method_textview.setText("邮箱+站内信");
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * The response string picks the outcome: "200" and any unrecognised value only show the
     * server's toast, while "402" shows it and then opens ComDownloadActivity through
     * startVerifyActivity.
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
            // Failures also surface the server message, so every download attempt gives visible
            // feedback.
            UtilToast.show(toast);
        }
    });
    /**
     * Both callbacks only call the base class, so nothing on screen depends on this request's
     * outcome.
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
        setContentView(R.layout.activity_company_resume_interview_detail);
        ButterKnife.bind(this);

        //设备浏览
        browsePost.resume_id = getIntent().getStringExtra("resume_id");
        // Sent once per onCreate, before the page load and the detail request.
        browsePost.execute();

        // The page is keyed by the resume id extra and the current user's id from getUID.
        webView.loadUrl("http://jobsite.example/index.php/web/app_web/web.html?resume_id=" + getIntent().getStringExtra("resume_id") + "&member_id=" + getUID());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the shared progress dialog from Http and disables the WebView while the
                // page loads.
                Http.getInstance().show(ResumeInterviewDetailActivity.this);
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The dialog is also dismissed in onReceivedError and onReceivedTitle, so
                // whichever callback comes first closes it.
                Http.getInstance().dismiss();

                webView.getSettings().setBlockNetworkImage(false);//设置图片的状态，最后当页面完成在显示图片
                if (!loadError) {//本次网页加载成功，就将网页显示出来，本句判断以避免出现刷新出现错误网页后再次刷新正常，但是页面还是空白的无法显示正常网页
                    webView.setEnabled(true);
                } else {//本次网页加载遇到错误，保持网页状态为隐藏
                    webView.setEnabled(false);
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;  //加载失败，置为true
                // Hides the view as soon as the error arrives instead of waiting for
                // onPageFinished.
                webView.setVisibility(View.GONE);
                Http.getInstance().dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result lets the WebView follow links itself.
                return super.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Http.getInstance().dismiss();
                // Case-insensitive check, so a title such as "404 Error" marks the load failed; a
                // null or empty title counts as success.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }

            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        replyDetailPost.resume_id = getIntent().getStringExtra("resume_id");
        // A fixed status "2" accompanies the resume id in the detail request.
        replyDetailPost.status = "2";
        replyDetailPost.execute();


    }


    /**
     * sure starts the resume download for the same resume_id and finish closes the screen; any
     * other id matches no case and does nothing.
     */
    @OnClick({R.id.sure, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Re-reads the extra on every click and re-executes the same post object, so
                // repeated clicks resend an identical request.
                resumeDownloadPost.resume_id = getIntent().getStringExtra("resume_id");
                resumeDownloadPost.execute();
                break;
            case R.id.finish:
                finish();
                break;
        }
    }
}
