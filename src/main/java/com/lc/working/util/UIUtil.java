/*
 * Collects Android view helpers. The static ones convert dip to pixels, read the screen width, set
 * up a WebView and measure text. The instance ones use the Activity given to the constructor to
 * load resources, build a full-screen popup and inflate layouts. getTextWidth relies on dip2px for
 * its font size, and loadView passes each inflated layout through the scale helper before
 * returning it.
 */
package com.lc.working.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class UIUtil {

    Activity activity;

    public UIUtil(Activity activity){
        this.activity=activity;
    }



    /**
     * dip转为PX
     */
    public static int dip2px(Context context, double dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for positive input: 15 dip at
        // density 1.5 gives 22.5 + 0.5 = 23 px.
        return (int) (dipValue * density + 0.5);
    }


    public static int getScreenWidth(Context context) {
        // 获取屏幕分辨率宽度
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 初始化WebView
     * @param webView 控件
     * @param url 地址
     * @return 控件
     */
    public static WebView initWebView(WebView webView,String url){
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The page load and the client are set up only for a non-null, non-empty url; otherwise
        // only the settings around this block are applied.
        if(url!=null&&!url.equals("")){
            webView.loadUrl(url);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links are loaded inside this same WebView.
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Any reported error hides the whole view rather than leaving the page
                    // visible.
                    if(error!=null){
                        view.setVisibility(View.GONE);
                    }
                }
            });
        }
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setFocusable(false);

        return webView;
    }

    /**
     * 获取文字的宽度
     * @param context 上下文
     * @param text 文字
     * @return 宽度
     */
    public static final float getTextWidth(Context context,String text) {
        Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is fixed at 10 dip, so the width is measured for that size: at density 3,
        // dip2px gives 30.5 cut to 30 px.
        mTextPaint.setTextSize(UIUtil.dip2px(context,10));
        return mTextPaint.measureText(text);
    }

    public void setCheckImg(ImageView img,int pic){
        img.setBackground(activity.getResources().getDrawable(pic));
    }


    public void setTextColor(TextView textView,int id){
        textView.setTextColor(activity.getResources().getColor(id));
    }


    public PopupWindow initPopWindow(View popView){
        // The window fills the screen and is focusable, outside touch is turned off, and
        // ColorDrawable(0) gives a fully transparent background.
        PopupWindow window = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        window.setOutsideTouchable(false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.update();
        return window;
    }

    public View loadView(int layoutId){
       // The layout's root must be a ViewGroup, or the cast throws. It is inflated without a
       // parent before scaling.
       return ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutId, null));
    }
}
