/*
 * Measures and empties the app's internal and external cache directories through the application
 * Context. Sizes are summed recursively over files and formatted to one decimal place in KB, MB or
 * GB. Clearing deletes every entry under each directory depth-first but keeps the directories
 * themselves.
 */
package com.fenrilio.helper.util;

import android.content.Context;

import com.fenrilio.helper.app.AppApplication;

import java.io.File;

/**
 * 缓存：应用内部和外部缓存目录的大小与清理
 */
public class UtilData {

    /**
     * 缓存总大小，如 "12.5KB"、"3.2MB"
     */
    public static String getTotalCacheSize() throws Exception {
        Context context = AppApplication.getApplication();
        // The external cache directory can be null; getFolderSize counts null or missing paths as
        // 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清空应用内部和外部缓存目录
     */
    public static void clearAllCache() {
        Context context = AppApplication.getApplication();
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录里的全部内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // Empties a child directory before deleting it, because File.delete fails on a
                // directory that is not empty.
                deleteDir(child);
                child.delete();
            }
        }
    }

    private static String getFormatSize(long size) {
        // The result is never smaller than KB: 500 bytes gives "0.5KB". 5,242,880 bytes is 5120
        // KB, which is not below 1024, so it gives "5.0MB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format("%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format("%.1fMB", mb);
        }
        return String.format("%.1fGB", mb / 1024);
    }
}
