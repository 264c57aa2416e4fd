/*
 * Holds basic resume details as a list of entries, each with title, name, sex, birthday,
 * work_time, address, education with its id, phone and email, all strings.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 简历基本信息（User/resume_details_first）；sex 1 男，2 女；education 为学历名，education_id 为其 id
 */
public class ResumeDetailsBean {

    /**
     * A list, so callers wanting one record must check for null and empty before reading index 0.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String name;
        /**
         * sex is a string code, compared as text.
         */
        private String sex;
        private String birthday;
        private String work_time;
        private String address;
        /**
         * education and education_id are separate fields, and neither is derived from the other.
         */
        private String education;
        private String education_id;
        private String phone;
        private String email;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getAddress() {
            return address;
        }

        public String getEducation() {
            return education;
        }

        public String getEducation_id() {
            return education_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
