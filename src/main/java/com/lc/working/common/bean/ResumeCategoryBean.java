/*
 * One bean serves both category browsing and name search, since both reply with the same flat list
 * of id and title strings.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 职位分类（resume/category）或按名称搜到的职位（resume/search）：id 和 title
 */
public class ResumeCategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
