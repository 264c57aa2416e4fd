/*
 * Wraps one education record under data: school, start and end time, education level and
 * specialty, all strings reached only through getters, since there are no setters.
 */
package com.lc.working.user.bean;

/**
 * 一条教育背景（resume/education_info）
 */
public class EducationInfoBean {

    /**
     * Null until filled, so check getData before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String school_name;
        private String start_time;
        private String end_time;
        private String education;
        private String specialty_name;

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
