/*
 * Holds a single record under data with two groups of fields: interview details (position, place,
 * time, linkman, phone, remarks, way) and refusal details (refuse_time, refuse_content). The class
 * does not mark which group applies, so the caller has to know which status it asked for.
 */
package com.lc.working.company.bean;

/**
 * 简历的面试邀请或不合适记录（Company/resume_manage_details_next）：status 2 面试，3 不合适
 */
public class ReplyDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String position;
        private String place;
        private String time;
        private String linkman;
        private String linkman_phone;
        private String remarks;
        /**
         * way is a free string; no codes for it are defined here.
         */
        private String way;
        private String refuse_time;
        private String refuse_content;

        public String getPosition() {
            return position;
        }

        public String getPlace() {
            return place;
        }

        public String getTime() {
            return time;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinkman_phone() {
            return linkman_phone;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getWay() {
            return way;
        }

        public String getRefuse_time() {
            return refuse_time;
        }

        public String getRefuse_content() {
            return refuse_content;
        }
    }
}
