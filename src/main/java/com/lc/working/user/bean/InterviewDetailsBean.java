/*
 * Holds the details of one interview invitation: its state, company name, time, place, contact
 * person, remarks and reply time, all as strings read through getters.
 */
package com.lc.working.user.bean;

/**
 * 面试邀请详情（User/interviewDetails）：state 1 待回复、2 已同意、3 已拒绝，agree_time 为回复时间
 */
public class InterviewDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * state is text, so compare it as a string such as "2", not as an int.
         */
        private String state;
        private String company_name;
        private String time;
        private String place;
        private String linkman;
        private String remarks;
        /**
         * Stays null when never filled.
         */
        private String agree_time;

        public String getState() {
            return state;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getTime() {
            return time;
        }

        public String getPlace() {
            return place;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAgree_time() {
            return agree_time;
        }
    }
}
