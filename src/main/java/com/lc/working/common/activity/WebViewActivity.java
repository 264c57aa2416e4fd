/*
 * Shows web content chosen by the launch extras. With both title and path extras it titles the
 * screen and, for path 3, sends a banner request whose success callback loads the first banner's
 * page into the WebView. With a link extra instead, it titles the screen and loads that link
 * directly. The request object is a field, so its callback reaches webView through the activity
 * once binding has run.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.BannerBean;
import com.lc.working.common.conn.BannerPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class WebViewActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        initData();
    }

    BannerPost bannerPost=new BannerPost("","","",new AsyCallBack<BannerBean>(){

        @Override
        public void onSuccess(String toast, int type, BannerBean bannerBean) throws Exception {
            super.onSuccess(toast, type, bannerBean);
            // An empty banner list leaves the WebView blank, and only the first entry's id is
            // appended to the page address.
            if(bannerBean.getData().size() > 0){
                initWebView(webView,"http://app-server.example/index.php/interfaces/Banner/web?banner_id="+bannerBean.getData().get(0).getId());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    private void initData() {
        Intent intent = getIntent();
        String path = "";
        if (intent.hasExtra("title") && intent.hasExtra("path")) {
            initTitle(titleView, intent.getStringExtra("title"));
            path = intent.getStringExtra("path");
            // Path 4 and any other value load nothing; only 3 sends the request, and it reuses the
            // path value as web_status.
            switch (path) {
                case "3":
                    bannerPost.path="3";
                    bannerPost.web_status=intent.getStringExtra("path");
                    bannerPost.web_path="";
                    bannerPost.execute(this);
                    break;
                case "4":
                    break;
            }
        } else if (intent.hasExtra("link")) {
            initTitle(titleView, intent.getStringExtra("title"));
            initWebView(webView, intent.getStringExtra("link"));
        }
    }


}
