/*
 * Application entry point. After the base class starts tracking activities, it publishes itself
 * and a BasePreferences in static fields and initializes toasts and Fresco. These statics are only
 * set once onCreate has run.
 */
package com.lc.working.base;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.util.UtilToast;

/**
 * 应用入口：保存实例和偏好设置，初始化提示和图片加载
 */
public class BaseApplication extends AppApplication {

    public static BaseApplication INSTANCE;
    public static BasePreferences basePreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        basePreferences = new BasePreferences(this);
        UtilToast.init(this);
        Fresco.initialize(this);
    }

}
