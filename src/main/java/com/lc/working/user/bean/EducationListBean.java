/*
 * Holds a list of education records; each entry has the same fields as EducationInfoBean's record
 * plus an id, all strings exposed by getters only.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 简历的教育背景列表（resume/education_list）
 */
public class EducationListBean {

    /**
     * Null rather than empty when never filled, so guard getData before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String school_name;
        private String start_time;
        private String end_time;
        private String education;
        private String specialty_name;

        public String getId() {
            return id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getEducation() {
            return education;
        }

        public String getSpecialty_name() {
            return specialty_name;
        }
    }
}
