/*
 * Holds a list of reason titles, one string per entry; getData is null until filled.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 举报原因列表（user/reason、User/reason_resume）
 */
public class UseReasonBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
