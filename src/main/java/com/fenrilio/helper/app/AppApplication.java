/*
 * Base Application that tracks live activities in a static list ordered by most recent resume,
 * with the newest at the end. getApplication stays null and the list stays empty until onCreate
 * has run. The lifecycle callbacks registered there add an activity on create, move it to the end
 * on resume and drop it on destroy. The finish and retain helpers walk a copy of that list and
 * finish activities whose class matches exactly. initAppRoot only posts a delayed callback to the
 * main thread.
 */
package com.fenrilio.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 应用基类：保存打开的 Activity 栈和界面回调，延时启动根界面
 */
public class AppApplication extends Application {

    private static final List<Activity> activities = new ArrayList<>();
    private static AppApplication application;

    /**
     * 当前应用（工具类取 Context 用）
     */
    public static AppApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 最近显示的放在栈顶
                activities.remove(activity);
                // Remove then add moves an already tracked activity to the end, so the last
                // element is the one resumed most recently.
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * 延时 delayMillis 后在主线程回调 onSuccess
     */
    public void initAppRoot(Activity activity, final OnAppRootCallBack onAppRootCallBack, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onAppRootCallBack.onSuccess();
            }
        }, delayMillis);
    }

    public static Activity topActivity() {
        // The last element is the most recently resumed activity that has not been destroyed; null
        // when none is tracked.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭这些类的全部 Activity
     */
    public void finishActivity(Class<?>... classes) {
        List<Class<?>> list = Arrays.asList(classes);
        // Iterates a copy so removals made by the lifecycle callbacks cannot disturb this loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class comparison: a subclass of a listed class is not finished.
            if (list.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    public boolean hasActivity(Class<?> type) {
        for (Activity activity : activities) {
            // An activity that is finishing but not yet destroyed is still in the list, so it is
            // excluded here.
            if (activity.getClass() == type && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 只保留这些类的 Activity，其余全部关闭
     */
    public void retainActivity(Class<?>... classes) {
        List<Class<?>> list = Arrays.asList(classes);
        for (Activity activity : new ArrayList<>(activities)) {
            if (!list.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    public interface OnAppRootCallBack {
        void onSuccess();
    }

}
