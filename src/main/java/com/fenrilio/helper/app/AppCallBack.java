package com.fenrilio.helper.app;

/**
 * 界面之间的回调标记接口：Activity 用 setAppCallBack 登记，其它界面用 getAppCallBack 取得
 */
public interface AppCallBack {
}
