/*
 * Abstract base for GET calls to the external OAuth host named by the class annotation; subclasses
 * supply the path and parser.
 */
package com.lc.working.common.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyGet;
import com.fenrilio.helper.http.note.HttpServer;

@HttpServer("https://api.weixin.qq.com/sns/")
public abstract class WXBaseGet<T> extends AsyGet<T> {


    public WXBaseGet(AsyCallBack<T> back) {
        super(back);
    }
}
