/*
 * Models the detail view of one job: data carries the job fields together with its company fields
 * and a name, jobs and phone, while listBean holds a single status string. ListBean.setStatus is
 * the only setter in the class, so callers can change the status locally without rebuilding the
 * bean. Unlike the list beans, latitude and longitude are doubles here.
 */
package com.lc.working.user.bean;

/**
 * 职位详情：data 为职位和公司信息，listBean.status 为是否已收藏（1 已收藏）
 */
public class PositionDetailBean {

    private DataBean data;
    /**
     * listBean is separate from data, so a null ListBean does not mean the job data is missing;
     * check each before use.
     */
    private ListBean listBean;

    public DataBean getData() {
        return data;
    }

    public ListBean getListBean() {
        return listBean;
    }

    public static class ListBean {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            // Stores any string as given; nothing checks it against known status values.
            this.status = status;
        }
    }

    public static class DataBean {
        private String id;
        /**
         * company_id links the job to its company; the company's name, logo, scale, industry and
         * stage are carried in this same DataBean rather than a nested object.
         */
        private String company_id;
        private String path;
        private String position_title;
        private String describe;
        private String compensation_min;
        private String compensation_max;
        /**
         * price, unit and day sit beside the compensation range; the class does not decide which
         * set applies.
         */
        private String price;
        private String unit;
        private String day;
        private String welfare;
        /**
         * is_grab_check and credit are strings; compare them as text.
         */
        private String is_grab_check;
        private String credit;
        private String people_number;
        private String start_time;
        private String city;
        private String area;
        private String details;
        /**
         * Primitive doubles default to 0.0 when absent, so a position with no coordinates reads as
         * latitude 0, longitude 0 rather than null.
         */
        private double latitude;
        private double longitude;
        private String experience;
        private String education;
        private String avatar;
        private String name;
        private String jobs;
        /**
         * phone is returned as stored, with no formatting.
         */
        private String phone;
        private String company_name;
        private String logo;
        private String scale;
        private String industry;
        private String stage;

        public String getId() {
            return id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getPath() {
            return path;
        }

        public String getPosition_title() {
            return position_title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getCompensation_min() {
            return compensation_min;
        }

        public String getCompensation_max() {
            return compensation_max;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getDay() {
            return day;
        }

        public String getWelfare() {
            return welfare;
        }

        public String getIs_grab_check() {
            return is_grab_check;
        }

        public String getCredit() {
            return credit;
        }

        public String getPeople_number() {
            return people_number;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getDetails() {
            return details;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getExperience() {
            return experience;
        }

        public String getEducation() {
            return education;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getJobs() {
            return jobs;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getScale() {
            return scale;
        }

        public String getIndustry() {
            return industry;
        }

        public String getStage() {
            return stage;
        }
    }
}
