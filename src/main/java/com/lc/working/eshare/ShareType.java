/*
 * The share destinations a ShareBean can carry to select its action.
 */
package com.lc.working.eshare;

/**
 * 分享的类型
 */
public enum ShareType {
    WECHAT,
    WECHAT_MOMENT,
    QQ,
    QZONE,
    COPYLINK,
    SINA_WEIBO,
    CUSTOM
}
