/*
 * Holds the WeChat and QQ app ids that EShare checks first.
 */
package com.lc.working.eshare;

/**
 * 存放微信，QQ的appId
 */
public class EShareParams {
    public static final String WeChatAppId = "YOUR_WECHAT_APP_ID";
    public static final String QQAppId = "";
}
