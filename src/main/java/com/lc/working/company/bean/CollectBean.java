/*
 * Holds the collect status of one résumé. status is a string, so compare it with "1" or "2" as
 * text.
 */
package com.lc.working.company.bean;

/**
 * 简历是否已收藏（Company/collect）：status 1 已收藏，2 未收藏
 */
public class CollectBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
