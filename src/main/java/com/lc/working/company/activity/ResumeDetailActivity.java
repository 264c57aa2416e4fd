/*
 * Shows one candidate resume to a company user and offers actions on it. onCreate fills the header
 * from intent extras, logs a browse through browsePost, loads the full resume into a WebView, and
 * asks recommendCollectPost for the current collected state. Clicks are dispatched by view id.
 * Collecting toggles through recommendCollectionPost, whose success queries the state again so the
 * icon follows the server. Downloading goes through resumeDownloadPost, while chat, report and
 * invite open other screens. The request objects are fields built once and reused, with their ids
 * set before each execute.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.company.bean.CollectBean;
import com.lc.working.company.conn.BrowsePost;
import com.lc.working.company.conn.RecommendCollectPost;
import com.lc.working.company.conn.RecommendCollectionPost;
import com.lc.working.company.conn.ResumeDownloadPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilToast;

import io.rong.imkit.RongIM;

public class ResumeDetailActivity extends BaseActivity {

    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.detail_avatar)
    SimpleDraweeView detailAvatar;
    @Bind(R.id.detail_name)
    TextView detailName;
    @Bind(R.id.detail_sex)
    TextView detailSex;
    @Bind(R.id.detail_link)
    ImageView detailLink;
    @Bind(R.id.detail_price)
    TextView detailPrice;
    @Bind(R.id.detail_work)
    TextView detailWork;
    @Bind(R.id.detail_area)
    TextView detailArea;
    @Bind(R.id.detail_year)
    TextView detailYear;
    @Bind(R.id.detail_education)
    TextView detailEducation;
    @Bind(R.id.web)
    WebView webView;
    @Bind(R.id.report)
    LinearLayout report;
    @Bind(R.id.collect_image)
    ImageView collectImage;
    @Bind(R.id.collect_layout)
    LinearLayout collectLayout;
    @Bind(R.id.detail_chat)
    TextView detailChat;
    @Bind(R.id.detail_download)
    TextView detailDownload;
    @Bind(R.id.detail_invite)
    TextView detailInvite;
    @Bind(R.id.btn_layout)
    LinearLayout btnLayout;

    /**
     * Set by onReceivedError or by a page title that looks like an error, and read in
     * onPageFinished to decide whether the WebView stays visible.
     */
    private boolean loadError = false;
    /**
     * Mirrors the collected status from the last recommendCollectPost reply. The collect click
     * sends type "2" when this is true and "1" when it is false.
     */
    private boolean isCollect = false;
    String avatar;
    String member_id;
    String resume_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_resume_detail);
        ButterKnife.bind(this);
        initData();
        initBtn();
        // Both collect requests receive the resume id before the status query runs. The toggle
        // request is only sent later, on a click.
        recommendCollectionPost.resume_id = getIntent().getStringExtra("resume_id");
        recommendCollectPost.resume_id = getIntent().getStringExtra("resume_id");
        recommendCollectPost.execute();
    }

    private void initBtn() {
        // Shows the action button bar only when getCom_Is_pass() returns an empty string; any
        // other value hides it.
        if (BaseApplication.basePreferences.getCom_Is_pass().equals("")) {
            btnLayout.setVisibility(View.VISIBLE);
        } else {
            btnLayout.setVisibility(View.GONE);
        }
    }

    private void goChat() {
        // Opens a private chat keyed by the candidate's member_id, using the displayed name as the
        // title. initData must have run first so both values are filled.
        RongIM.getInstance().startPrivateChat(this, member_id, detailName.getText().toString());
    }

    private void initData() {
        member_id = getIntent().getStringExtra("member_id");
        // The avatar extra is used as a path appended to the server root to form the image
        // address.
        avatar = "http://jobs.example" + getIntent().getStringExtra("avatar");
        detailAvatar.setImageURI(avatar);
        detailName.setText(getIntent().getStringExtra("name"));
        // Sex values "1" and "2" map to the two labels. Any other value leaves detailSex with its
        // layout text.
        if (getIntent().getStringExtra("sex").equals("1")) {
            detailSex.setText("男");
        } else if (getIntent().getStringExtra("sex").equals("2")) {
            detailSex.setText("女");
        }
        // The path extra chooses which amount to show: "1" reads money, and anything else reads
        // price.
        if(getIntent().getStringExtra("path").equals("1")){
            detailPrice.setText(getIntent().getStringExtra("money"));
        } else {
            detailPrice.setText(getIntent().getStringExtra("price"));
        }
        detailWork.setText(getIntent().getStringExtra("position"));
        detailArea.setText(getIntent().getStringExtra("area"));
        detailYear.setText(getIntent().getStringExtra("year"));
        detailEducation.setText(getIntent().getStringExtra("education"));
        // resume_id is kept in a field for the report click and is also sent with the browse
        // request.
        browsePost.resume_id = resume_id = getIntent().getStringExtra("resume_id");
        browsePost.execute();


        // The page address carries both the resume id and the current user's id as query
        // parameters.
        webView.loadUrl("http://jobs.example/index.php/web/app_web/web.html?resume_id=" + getIntent().getStringExtra("resume_id")+"&member_id="+getUID());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A page start shows the shared loading indicator and disables the WebView until
                // onPageFinished decides whether it is usable.
                Http.getInstance().show(ResumeDetailActivity.this);
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Http.getInstance().dismiss();
                // Network images are allowed once the page has finished loading.
                webView.getSettings().setBlockNetworkImage(false);
                // loadError reflects whichever of onReceivedError or onReceivedTitle set it last.
                // A true value hides the WebView, and a false value re-enables it.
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
                // Any SSL certificate error cancels the load instead of continuing it.
                handler.cancel();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Http.getInstance().dismiss();
                // A title counts as an error only if it is non-empty and contains "error" in any
                // case. For example, "404 Error" sets loadError, while an empty title clears it.
                if (TextUtils.isEmpty(title) || !title.toLowerCase().contains("error")) {
                    loadError = false;
                } else {
                    loadError = true;
                }
            }

        });
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @OnClick({R.id.finish, R.id.report, R.id.collect_layout, R.id.detail_chat, R.id.detail_download, R.id.detail_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.report:
                startVerifyActivity(ComReportActivity.class, new Intent().putExtra("resume_id", resume_id).putExtra("resume_title",getText(detailName)));
                break;
            case R.id.collect_layout:
                // The request type comes from the cached state: "2" when collected, "1" otherwise.
                // The icon is not changed here, but after the follow-up status query.
                if (isCollect) {
                    recommendCollectionPost.type = "2";
                } else {
                    recommendCollectionPost.type = "1";
                }
                recommendCollectionPost.execute();
                break;
            case R.id.detail_chat:
                goChat();
                break;
            case R.id.detail_download:
                // The id is read from the intent again on each click; it is the same value that
                // onCreate used.
                resumeDownloadPost.resume_id = getIntent().getStringExtra("resume_id");
                resumeDownloadPost.execute();
                break;
            case R.id.detail_invite:
                // The invite screen gets the resume id under the key id, plus the member, position
                // and name extras passed on unchanged.
                startVerifyActivity(InviteInterviewActivity.class, new Intent().putExtra("id", getIntent().getStringExtra("resume_id"))
                        .putExtra("member_id", getIntent().getStringExtra("member_id"))
                        .putExtra("position_id", getIntent().getStringExtra("position_id"))
                        .putExtra("name", getIntent().getStringExtra("name"))
                        .putExtra("position", getIntent().getStringExtra("position")));
                break;
        }
    }

    /**
     * Picks between the two collect icons from the flag passed in. Callers pass the field after
     * updating it.
     */
    private void setCollect(boolean isCollect) {
        if (isCollect) {
            collectImage.setImageResource(R.mipmap.zwxq_collect_01);
        } else {
            collectImage.setImageResource(R.mipmap.zwxq_collect_02);
        }
    }

    ResumeDownloadPost resumeDownloadPost = new ResumeDownloadPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // Status "402" is the only reply that goes anywhere: after the toast it opens
            // ComDownloadActivity. "200" and every other code only show the server message.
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

    RecommendCollectPost recommendCollectPost = new RecommendCollectPost(new AsyCallBack<CollectBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectBean collectBean) throws Exception {
            super.onSuccess(toast, type, collectBean);
            // Only status "1" counts as collected. Any other value sets the not-collected icon.
            if (collectBean.getData().getStatus().equals("1")) {
                isCollect = true;
            } else {
                isCollect = false;
            }
            setCollect(isCollect);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    RecommendCollectionPost recommendCollectionPost = new RecommendCollectionPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // After a toggle succeeds, the state is fetched again instead of being flipped
            // locally, so isCollect and the icon follow the server. A failed toggle leaves both
            // unchanged.
            recommendCollectPost.execute();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Records that the resume was viewed. Both callbacks only run the base handling, so nothing on
     * the page depends on the outcome.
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
}
