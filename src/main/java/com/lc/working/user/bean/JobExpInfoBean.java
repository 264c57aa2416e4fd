/*
 * Wraps one work-experience record: company, start and end time, industry, position, salary and a
 * description, each a string reachable only through a getter.
 */
package com.lc.working.user.bean;

/**
 * 一条工作经历（resume/experience_info）；salary 为月收入
 */
public class JobExpInfoBean {

    /**
     * Null until filled, so check getData before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String company_name;
        private String start_time;
        private String end_time;
        private String industry;
        private String position_name;
        /**
         * salary is text, so any numeric use needs parsing plus a guard for null or non-numeric
         * values.
         */
        private String salary;
        private String description;

        public String getCompany_name() {
            return company_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getIndustry() {
            return industry;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getSalary() {
            return salary;
        }

        public String getDescription() {
            return description;
        }
    }
}
