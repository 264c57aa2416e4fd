/*
 * Base request class for this app. Its @HttpServer value is inherited by subclasses, so each
 * subclass only declares its @HttpInlet path, and Http.url joins the two.
 */
package com.lc.working.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPost;
import com.fenrilio.helper.http.note.HttpServer;

/**
 * 本应用接口的请求基类（服务器地址由 working.server 设置替换）
 */
@HttpServer("https://recruit-portal.example/index.php/interfaces/")
public abstract class BaseAsyPost<T> extends AsyPost<T> {

    public BaseAsyPost(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

}
