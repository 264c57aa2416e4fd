/*
 * Service that downloads an APK and opens the system installer. StartService stores a one-shot
 * callback in a static field and starts the service through the application Context.
 * onStartCommand takes that callback, clears the field and hands the callback this service, and
 * the caller then calls updata. updata copies the HTTP response to name.apk in the app's external
 * downloads folder on a new thread. Back on the main thread it either launches the installer or
 * shows a failure toast, and it stops the service in both cases.
 */
package com.fenrilio.helper.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 更新下载服务：StartService 启动后把服务交给回调，updata 下载安装包并打开安装界面
 */
public class UpdataService extends Service {

    /**
     * Holds at most one pending callback: a second StartService before the start command arrives
     * replaces the first callback, and only the one present at that moment runs.
     */
    private static CallBack callBack;

    public interface CallBack {
        void onCallBack(UpdataService updataService);
    }

    /**
     * 启动服务，服务开始后回调
     */
    public static void StartService(CallBack callBack) {
        UpdataService.callBack = callBack;
        Context context = AppApplication.getApplication();
        context.startService(new Intent(context, UpdataService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Read and cleared before the callback runs, so a later start command cannot run the same
        // callback again.
        CallBack back = callBack;
        callBack = null;
        if (back != null) {
            back.onCallBack(this);
        }
        // The callback has already been cleared, so the service is not asked to restart after
        // being killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 下载 link 到下载目录的 name.apk，完成后打开安装界面
     */
    public void updata(final String link, String name) {
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name + ".apk");
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(link, file);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            install(file);
                            stopSelf();
                        }
                    });
                } catch (IOException e) {
                    Log.e("UpdataService", link, e);
                    // Removes the partial file so a failed download leaves no broken APK behind.
                    file.delete();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            UtilToast.show("下载失败");
                            stopSelf();
                        }
                    });
                }
            }
        }).start();
    }

    private static void download(String link, File file) throws IOException {
        // Creates the downloads folder when it is missing.
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // Any status other than 200 becomes an IOException, so updata takes the failure path.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        InputStream in = connection.getInputStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read signals the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
    }

    /**
     * 通过应用的文件提供者（包名 + ".fileprovider"）打开安装界面
     */
    private void install(File file) {
        // The authority has to match a FileProvider declared for this package with a path that
        // covers the downloads folder; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because a Service, not an Activity, starts the installer; the read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
