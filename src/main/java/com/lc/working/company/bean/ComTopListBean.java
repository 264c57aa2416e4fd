/*
 * Lists the jobs a company has paid placement for, with one DataBean type serving both job kinds.
 * Every field is a String, counts and amounts included.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 企业置顶、标签、竞价列表（Company/top_list、label_list、bid_list）：买过的职位，path 2 全职 1 兼职
 */
public class ComTopListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Not Serializable, unlike the package beans, so an item cannot be put into an Intent extra as
     * it is.
     */
    public static class DataBean {
        private String id;
        private String path;
        private String position_title;
        private String city;
        private String area;
        private String experience;
        private String education;
        private String compensation_min;
        private String compensation_max;
        private String welfare;
        private String price;
        private String unit;
        private String day;
        private String total_earnest;
        private String people_number;
        private String start_time;

        public String getId() {
            return id;
        }

        /**
         * path is text, so compare it with "1" or "2" as strings, not as numbers.
         */
        public String getPath() {
            return path;
        }

        public String getPosition_title() {
            return position_title;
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

        /**
         * compensation_min and compensation_max arrive as strings. Parse them, allowing for null,
         * before comparing them or formatting a range.
         */
        public String getCompensation_min() {
            return compensation_min;
        }

        public String getCompensation_max() {
            return compensation_max;
        }

        public String getWelfare() {
            return welfare;
        }

        /**
         * price, total_earnest and people_number are strings too, so any sum needs parsing first.
         */
        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getDay() {
            return day;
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
