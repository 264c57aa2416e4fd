/*
 * Lists work-experience summaries with id, company, position and dates only; industry, salary and
 * description appear only in JobExpInfoBean.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 简历的工作经历列表（Resume/experience_list）
 */
public class JobExpListBean {

    /**
     * Null, not empty, when never filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String company_name;
        private String position_name;
        /**
         * Dates stay as text in whatever form they were stored.
         */
        private String start_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
