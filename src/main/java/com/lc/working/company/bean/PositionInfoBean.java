/*
 * Holds one position's full record under data, with every value typed as String, including counts,
 * salary bounds, coded flags and coordinates. Nothing in the class converts or checks these
 * values. Code that reads them must parse numbers and compare codes as strings, for example
 * getReview().equals("2") rather than an integer test.
 */
package com.lc.working.company.bean;

/**
 * 职位详情（Position/position_info）：data 为职位的全部字段，编辑页以它回填 PositionEditPost
 */
public class PositionInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * review 1 审核中 2 通过 3 未通过；status 1 已下架 2 已上架；is_grab_check 1 开启抢单；
     * credit_status 3 信用金待支付
     */
    public static class DataBean {
        private String id;
        private String company_category;
        private String position_title;
        private String industry;
        private String people_number;
        /**
         * Education comes twice, as education and education_id, so copying only one of them into
         * an edit leaves the other stale.
         */
        private String education;
        private String education_id;
        /**
         * These are the salary range bounds, as strings; nothing here checks that min does not
         * exceed max.
         */
        private String compensation_min;
        private String compensation_max;
        private String experience;
        /**
         * address_id sits beside its own copy of the address parts and coordinates below, so the
         * position carries both a reference and the resolved address.
         */
        private String address_id;
        private String contacts;
        private String phone;
        private String disability;
        private String graduate;
        private String describe;
        private String details;
        private String street;
        private String area;
        private String city;
        private String province;
        /**
         * Coordinates are strings, the same as in the address list entries.
         */
        private String longitude;
        private String latitude;
        /**
         * welfare is a single string; how several benefits are packed into it is not defined in
         * this class.
         */
        private String welfare;
        private String status;
        private String review;
        /**
         * is_quick_check, free_refresh and is_grab_check are flag-like strings. Of these, only the
         * value of is_grab_check is listed in the DataBean comment, so the others must be matched
         * against the server's codes.
         */
        private String is_quick_check;
        private String free_refresh;
        /**
         * unit and price are separate from the compensation range, so a position can carry both
         * pairs at once.
         */
        private String unit;
        private String price;
        /**
         * day and period are plain strings that are not tied to unit or price anywhere in this
         * class.
         */
        private String day;
        private String period;
        private String is_grab_check;
        private String credit_status;
        /**
         * money and actual_money are two amounts kept side by side; nothing here derives one from
         * the other, so each must be read on its own.
         */
        private String money;
        private String actual_money;

        public String getId() {
            return id;
        }

        public String getCompany_category() {
            return company_category;
        }

        public String getPosition_title() {
            return position_title;
        }

        public String getIndustry() {
            return industry;
        }

        public String getPeople_number() {
            return people_number;
        }

        public String getEducation() {
            return education;
        }

        public String getEducation_id() {
            return education_id;
        }

        public String getCompensation_min() {
            return compensation_min;
        }

        public String getCompensation_max() {
            return compensation_max;
        }

        public String getExperience() {
            return experience;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        public String getDisability() {
            return disability;
        }

        public String getGraduate() {
            return graduate;
        }

        public String getDescribe() {
            return describe;
        }

        public String getDetails() {
            return details;
        }

        public String getStreet() {
            return street;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getWelfare() {
            return welfare;
        }

        public String getStatus() {
            return status;
        }

        public String getReview() {
            return review;
        }

        public String getIs_quick_check() {
            return is_quick_check;
        }

        public String getFree_refresh() {
            return free_refresh;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getDay() {
            return day;
        }

        public String getPeriod() {
            return period;
        }

        public String getIs_grab_check() {
            return is_grab_check;
        }

        public String getCredit_status() {
            return credit_status;
        }

        public String getMoney() {
            return money;
        }

        public String getActual_money() {
            return actual_money;
        }
    }
}
