/*
 * Activity base for the app's screens, adding shortcuts over AppActivity. Title and web view setup
 * go to util classes, toasts go through UtilToast, and the user id comes from the shared
 * BasePreferences. A few regex helpers check input. activity mirrors the parent's context field;
 * both are set in onCreate, so they are null before it runs.
 */
package com.lc.working.base;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.util.UtilToast;
import com.lc.working.util.UIUtil;
import com.lc.working.util.UtilTitleView;
import com.lc.working.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 界面基类：标题、提示、输入读取和格式检查
 */
public class BaseActivity extends AppActivity {

    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    /**
     * 标题，第二个参数为右边文字
     */
    protected void initTitle(TitleView titleView, String... content) {
        UtilTitleView.initTitle(this, titleView, content);
    }

    /**
     * 网页控件设置并打开地址
     */
    protected void initWebView(WebView webView, String url) {
        UIUtil.initWebView(webView, url);
    }

    protected void showToast(String text) {
        UtilToast.show(text);
    }

    /**
     * 输入框的文字，去掉首尾空白
     */
    protected String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    protected String getUID() {
        return BaseApplication.basePreferences.getUserID();
    }

    /**
     * 11 位手机号
     */
    protected boolean isPhoneNum(String phone) {
        // Matches 11 digits that start with 1 and have a second digit from 3 to 9. "13812345678"
        // passes, while "12812345678" and 10-digit numbers fail. The whole string must match, and
        // no trimming is done here.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    protected boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /**
     * 含有字母、数字、下划线和汉字以外的字符时为 true
     */
    protected boolean stringFilter(String text) {
        // Also true for empty text, since the pattern needs at least one character. For example,
        // "张三_1" gives false, while "a b" gives true because of the space.
        return !Pattern.matches("^[\\w\\u4e00-\\u9fa5]+$", text);
    }

    /**
     * 占位列表：num 个还没有内容的条目（null），界面接入数据前用
     */
    protected <T> List<T> getList(int num) {
        // Every entry is null, so code consuming this list must handle null items.
        List<T> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(null);
        }
        return list;
    }

}
