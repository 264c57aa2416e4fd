/*
 * Paged wallet history. The outer data carries total, current_page and last_page, and its inner
 * data holds the rows. The paging fields have no getters, so only the rows are readable.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 钱包明细：data 为分页，data.data 为明细行（classify 1 收入，2 支出）
 */
public class SeashellDetailBean {

    private String code;
    private String message;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int total;
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * money is kept as the text sent.
         */
        private String money;
        /**
         * classify is a string; compare it with "1" or "2", not with ints.
         */
        private String classify;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getClassify() {
            return classify;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
