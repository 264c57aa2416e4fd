/*
 * Auto-refresh schedule list in which each DataBean carries a type, two title fields, an interval
 * and a begin time, all as strings. Which title applies depends on type, so readers check type
 * before choosing getTitle or getPosition_title.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 自动刷新列表：type 1 简历（title），2 职位（position_title），interval 小时，begin 开始时间
 */
public class AutomaticListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String title;
        private String position_title;
        /**
         * Kept as a string, so callers parse it when they need the hours as a number.
         */
        private String interval;
        private String begin;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getPosition_title() {
            return position_title;
        }

        public String getInterval() {
            return interval;
        }

        public String getBegin() {
            return begin;
        }
    }
}
