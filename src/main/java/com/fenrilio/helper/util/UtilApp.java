/*
 * Reads this app's own PackageInfo through the Context from AppApplication.getApplication, which
 * must already be set, and returns its version name or code. Lookup failures propagate as checked
 * exceptions.
 */
package com.fenrilio.helper.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.fenrilio.helper.app.AppApplication;

/**
 * 应用信息：版本名和版本号（清单中的 versionName、versionCode）
 */
public class UtilApp {

    public static String versionName() throws Exception {
        return packageInfo().versionName;
    }

    public static int versionCode() throws Exception {
        return packageInfo().versionCode;
    }

    private static PackageInfo packageInfo() throws Exception {
        Context context = AppApplication.getApplication();
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
