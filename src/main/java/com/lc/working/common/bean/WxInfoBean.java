/*
 * Keeps only openid from the user-info reply; other keys have no field here.
 */
package com.lc.working.common.bean;

/**
 * 微信用户信息（sns/userinfo），openid 作为绑定的微信 ID
 */
public class WxInfoBean {

    private String openid;

    public String getOpenid() {
        return openid;
    }
}
