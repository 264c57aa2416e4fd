/*
 * Holds job-seeking preferences as a list of entries: desired position, industry, two pay shapes,
 * work_status, self_evaluation and scope, all strings.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 简历求职信息（User/resume_details_second）：全职为 money_min/money_max，兼职为 sort_money/period
 */
public class ResumeDetailsSecondBean {

    /**
     * Null, not empty, when never filled; read index 0 only after checking size.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String position;
        private String industry;
        /**
         * money_min/money_max and sort_money/period both exist on every entry; nothing here picks
         * one pair, so check which are null or empty.
         */
        private String money_min;
        private String money_max;
        private String sort_money;
        private String period;
        private String work_status;
        private String self_evaluation;
        private String scope;

        public String getPosition() {
            return position;
        }

        public String getIndustry() {
            return industry;
        }

        public String getMoney_min() {
            return money_min;
        }

        public String getMoney_max() {
            return money_max;
        }

        public String getSort_money() {
            return sort_money;
        }

        public String getPeriod() {
            return period;
        }

        public String getWork_status() {
            return work_status;
        }

        public String getSelf_evaluation() {
            return self_evaluation;
        }

        public String getScope() {
            return scope;
        }
    }
}
