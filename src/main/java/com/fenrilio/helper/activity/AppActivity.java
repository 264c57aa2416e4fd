/*
 * Base activity that keeps its own Context, opens other screens by class, and stores one
 * AppCallBack per activity class in a static map shared by every instance. A screen registers its
 * callback through setAppCallBack on itself, and any other screen reads it back by passing that
 * class to getAppCallBack.
 */
package com.fenrilio.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fenrilio.helper.app.AppCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity 基类：启动界面，登记和取得界面回调
 */
public class AppActivity extends FragmentActivity {

    /**
     * Keyed by runtime class, so a later registration from any instance of the same class replaces
     * the earlier one.
     */
    private static final Map<Class<?>, AppCallBack> callBacks = new HashMap<>();

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void startVerifyActivity(Class<?> cls) {
        startVerifyActivity(cls, new Intent());
    }

    public void startVerifyActivity(Class<?> cls, Intent intent) {
        // Replaces any component already set on the passed intent but keeps its extras and flags.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    /**
     * 登记本界面的回调
     */
    public void setAppCallBack(AppCallBack appCallBack) {
        callBacks.put(getClass(), appCallBack);
    }

    /**
     * 取得某界面登记的回调，没有登记时为 null
     */
    public AppCallBack getAppCallBack(Class<?> cls) {
        return callBacks.get(cls);
    }

}
