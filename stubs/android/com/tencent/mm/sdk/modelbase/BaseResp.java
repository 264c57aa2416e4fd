// Stand-in for the WeChat open SDK (not served by any registry): only the members this app calls.
package com.tencent.mm.sdk.modelbase;

/** WeChat's answer to a request; errCode 0 (ErrCode.ERR_OK) means done. */
public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
}
