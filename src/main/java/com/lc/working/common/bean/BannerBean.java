/*
 * Banner entries: each DataBean holds an id, an int type that decides how a tap is handled, a
 * cover, a link and body content. Only getters exist, so the data is read-only here.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 轮播图和说明页（Banner/banner_list）：type 1 打开后台的说明页，2 打开 link；content 为说明页正文
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * Unlike the string id, this is an int, so it is 0 until set, which matches neither 1 nor
         * 2.
         */
        private int type;
        private String cover;
        private String link;
        private String content;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getCover() {
            return cover;
        }

        public String getLink() {
            return link;
        }

        public String getContent() {
            return content;
        }
    }
}
