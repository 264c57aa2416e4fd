/*
 * Holds a list of job entries for the user's status lists, each combining job fields (title, path,
 * pay, location, requirements, welfare), an avatar and name, and status dates. Fields such as
 * total_earnest, people_number and start_time sit beside the compensation range in the same entry,
 * and the class does not enforce which ones are filled.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 求职状态列表（User/mine_list）：type 1 已沟通、3 不合适、5 已投递；每行为职位和公司，create_time 为状态日期，submit_time 为投递时间
 */
public class MineListBean {

    /**
     * Null, not empty, when never filled.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String position_title;
        /**
         * path is compared as text, as in the other job beans.
         */
        private String path;
        private String price;
        private String unit;
        private String compensation_min;
        private String compensation_max;
        private String city;
        private String area;
        private String experience;
        private String education;
        private String welfare;
        private String avatar;
        private String name;
        /**
         * create_time and submit_time are separate strings; neither is derived from the other.
         */
        private String create_time;
        private String submit_time;
        /**
         * total_earnest is text with no numeric check; parse before summing or comparing.
         */
        private String total_earnest;
        private String people_number;
        private String start_time;

        public String getId() {
            return id;
        }

        public String getPosition_title() {
            return position_title;
        }

        public String getPath() {
            return path;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getCompensation_min() {
            return compensation_min;
        }

        public String getCompensation_max() {
            return compensation_max;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getExperience() {
            return experience;
        }

        public String getEducation() {
            return education;
        }

        public String getWelfare() {
            return welfare;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSubmit_time() {
            return submit_time;
        }

        public String getTotal_earnest() {
            return total_earnest;
        }

        public String getPeople_number() {
            return people_number;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}
