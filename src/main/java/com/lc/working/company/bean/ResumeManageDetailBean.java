/*
 * Holds one position's resumes as a flat array under data. Each entry has both id and resume_id.
 * Code that opens a resume and code that acts on the person must choose between them, because
 * using the wrong one targets the wrong record. All fields, including salary values, are strings.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 一个职位的简历列表（Company/resume_manage_details）：id 为求职者的 member_id
 */
public class ResumeManageDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String resume_id;
        private String avatar;
        private String name;
        private String sex;
        private String path;
        /**
         * sort_money is separate from money_min and money_max, and period goes with them; all must
         * be parsed before any numeric use.
         */
        private String sort_money;
        private String period;
        private String money_min;
        private String money_max;
        private String position;
        private String address;
        private String work_time;
        /**
         * education and work_time are display strings with no ids beside them, unlike the position
         * record.
         */
        private String education;

        public String getId() {
            return id;
        }

        public String getResume_id() {
            return resume_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getPath() {
            return path;
        }

        public String getSort_money() {
            return sort_money;
        }

        public String getPeriod() {
            return period;
        }

        public String getMoney_min() {
            return money_min;
        }

        public String getMoney_max() {
            return money_max;
        }

        public String getPosition() {
            return position;
        }

        public String getAddress() {
            return address;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getEducation() {
            return education;
        }
    }
}
