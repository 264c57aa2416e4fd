/*
 * VIP package list. ids, codes and counts are ints while price, term and unit stay strings, so a
 * missing count reads as 0 but a missing price is null. Items are Serializable so one chosen
 * package can travel as a single value.
 */
package com.lc.working.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * VIP 套餐：type 1 个人（只有刷新次数），2 企业；state 2 为推荐；price 单位海贝，term + unit 为有效期
 */
public class UserVipBean {

    private String code;
    private String message;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String title;
        private String content;
        private int type;
        /**
         * state is an int; compare it with 2 to find the recommended package.
         */
        private int state;
        /**
         * price is text in seashells; parse it before comparing or summing.
         */
        private String price;
        private String term;
        private String unit;
        /**
         * The five *_times counts are independent ints; for a type 1 package the counts other than
         * refresh_times may be 0.
         */
        private int refresh_times;
        private int release_times;
        private int invitation_times;
        private int download_times;
        private int seashell_times;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        public String getPrice() {
            return price;
        }

        public String getTerm() {
            return term;
        }

        public String getUnit() {
            return unit;
        }

        public int getRefresh_times() {
            return refresh_times;
        }

        public int getRelease_times() {
            return release_times;
        }

        public int getInvitation_times() {
            return invitation_times;
        }

        public int getDownload_times() {
            return download_times;
        }

        public int getSeashell_times() {
            return seashell_times;
        }
    }
}
