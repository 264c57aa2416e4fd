/*
 * Profile response giving the nickname and avatar through getData; code and message are held
 * without getters.
 */
package com.lc.working.common.bean;

/**
 * 个人资料（昵称、头像），保存后刷新聊天用户信息用
 */
public class GetInfoBean {

    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
