/*
 * Item list shared by the collected-résumé and browsed-résumé screens. Every field of an item is a
 * string, salary values included, so numbers must be parsed before use.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 收藏的简历（Company/collection_resume）和浏览的简历（Company/browse_resume）；isChose 为编辑时的勾选
 */
public class CollectBrowseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Public and without a getter so edit screens can toggle it directly. A new item starts
         * false, so nothing is checked until the user taps.
         */
        public boolean isChose;
        private String resume_id;
        private String member_id;
        private String avatar;
        private String name;
        private String sex;
        private String path;
        private String sort_money;
        private String period;
        private String money_min;
        private String money_max;
        private String position;
        private String address;
        private String work_time;
        private String education;

        /**
         * These two ids are distinct. ResumeDownloadDetailActivity takes a résumé id as its
         * resume_id extra and a member id as its id extra.
         */
        public String getResume_id() {
            return resume_id;
        }

        public String getMember_id() {
            return member_id;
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

        /**
         * money_min and money_max arrive as strings and may need a null check before parsing.
         */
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
