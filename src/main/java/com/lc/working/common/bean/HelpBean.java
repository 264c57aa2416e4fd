/*
 * Help centre response: getList gives the hotline in ListBean, and getData gives the articles,
 * each with a category, title and link. The id, code and message fields have no getters.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 帮助中心：按分类排好的文章和提问热线
 */
public class HelpBean {

    private String code;
    private String message;
    private ListBean list;
    private List<DataBean> data;

    public ListBean getList() {
        return list;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class ListBean {
        private String telephone;

        public String getTelephone() {
            return telephone;
        }
    }

    /**
     * Articles come back already grouped by category; no sorting happens here.
     */
    public static class DataBean {
        private String id;
        private String category;
        private String title;
        private String link;

        public String getCategory() {
            return category;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
