/*
 * Update-check reply. getData gives the server's latest build as strings, so version_number must
 * be parsed before it is compared with the app's integer version code.
 */
package com.lc.working.common.bean;

/**
 * 版本检查：服务器上的最新版本
 */
public class VersionBean {

    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 版本号（与 versionCode 比较），版本名，是否强制更新（"2" 取消也下载），安装包地址
         */
        private String version_number;
        private String version_text;
        /**
         * is_version is text; match it against "2" as a string.
         */
        private String is_version;
        private String link;

        public String getVersion_number() {
            return version_number;
        }

        public String getVersion_text() {
            return version_text;
        }

        public String getIs_version() {
            return is_version;
        }

        public String getLink() {
            return link;
        }
    }
}
