/*
 * Holds a list of majors, each an id and a title as read-only strings; getData is null until the
 * list is filled.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 专业列表（resume/specialty），可按 search 查找
 */
public class MajorListBean {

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
