/*
 * Singleton holding a cached thread pool, a main-thread Handler and at most one progress dialog,
 * plus a static URL builder. url joins the @HttpServer and @HttpInlet values of a request class.
 * When the working.server system property is set, url swaps the scheme, host and port for that
 * setting and keeps the path. show dismisses the current dialog before opening a new one, so only
 * one is tracked at a time.
 */
package com.fenrilio.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpServer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求：地址由 @HttpServer + @HttpInlet 组成，请求在后台线程执行，结果回到主线程；
 * 系统属性 working.server（如 http://127.0.0.1:8089）设置时替换地址的协议、主机和端口
 */
public class Http {

    private static Http http;

    final ExecutorService executor = Executors.newCachedThreadPool();
    final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public static synchronized Http getInstance() {
        if (http == null) {
            http = new Http();
        }
        return http;
    }

    /**
     * 请求地址
     */
    public static String url(Class<?> type) {
        HttpServer server = type.getAnnotation(HttpServer.class);
        HttpInlet inlet = type.getAnnotation(HttpInlet.class);
        String url = (server == null ? "" : server.value()) + (inlet == null ? "" : inlet.value());
        String setting = System.getProperty("working.server");
        if (setting != null && !setting.equals("") && url.contains("://")) {
            int path = url.indexOf('/', url.indexOf("://") + 3);
            url = setting.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
        }
        return url;
    }

    /**
     * 显示加载框
     */
    public void show(Context context) {
        dismiss();
        // A finishing activity gets no new dialog; the old one has already been dismissed above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(true);
        dialog = progressDialog;
        dialog.show();
    }

    /**
     * 关闭加载框
     */
    public void dismiss() {
        if (dialog != null) {
            // Errors from dismiss are swallowed so the reference below is still cleared.
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
            dialog = null;
        }
    }

}
