/*
 * GET variant of AsyPost that only overrides method to return "GET"; everything else is inherited.
 */
package com.fenrilio.helper.http;

/**
 * 异步 GET 请求：公开字段作为查询参数
 */
public abstract class AsyGet<T> extends AsyPost<T> {

    public AsyGet(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String method() {
        return "GET";
    }

}
