/*
 * Hooks for one request that do nothing unless overridden. The overloads that take the request
 * object forward to the shorter ones, so a subclass can override either form. Each hook is
 * declared to throw Exception.
 */
package com.fenrilio.helper.http;

/**
 * 请求回调，全部在主线程执行：onStart、onSuccess 或 onFail、onEnd
 */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    /**
     * 带请求对象的成功回调，默认转给 onSuccess(toast, type, t)
     */
    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /**
     * 带请求对象的失败回调，默认转给 onFail(toast, type)
     */
    public void onFail(String toast, int type, Object o) throws Exception {
        onFail(toast, type);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }

}
