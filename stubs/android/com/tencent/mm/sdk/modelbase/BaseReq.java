// Stand-in for the WeChat open SDK (not served by any registry): only the members this app calls.
package com.tencent.mm.sdk.modelbase;

/** A request the app sends to WeChat. */
public abstract class BaseReq {
    public String transaction;
    public String openId;
}
