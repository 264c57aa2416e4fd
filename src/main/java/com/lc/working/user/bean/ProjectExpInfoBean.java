/*
 * Wraps one project-experience record: id, member_id, project name, start and end time and
 * description, all strings exposed only by getters.
 */
package com.lc.working.user.bean;

/**
 * 一条项目经验（resume/project_info）
 */
public class ProjectExpInfoBean {

    /**
     * Null until filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * member_id is a separate field from id; the two are never compared here.
         */
        private String member_id;
        private String project_name;
        private String start_time;
        private String end_time;
        private String project_description;

        public String getId() {
            return id;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getProject_description() {
            return project_description;
        }
    }
}
