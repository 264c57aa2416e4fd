/*
 * Carries one job-management response in three parts: the company header, the job counts per
 * review status and the job list. Each part is its own nested class with string fields only, so
 * counts and amounts need parsing before any arithmetic.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 职位管理（Company/company_position）：info 为企业信息，list 为三种审核状态的职位数，data 为职位列表
 */
public class CompanyPositionBean {

    private InfoBean info;
    private ListBean list;
    private List<DataBean> data;

    public InfoBean getInfo() {
        return info;
    }

    public ListBean getList() {
        return list;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only logo and company_name are kept for the header.
     */
    public static class InfoBean {
        private String logo;
        private String company_name;

        public String getLogo() {
            return logo;
        }

        public String getCompany_name() {
            return company_name;
        }
    }

    /**
     * count1 审核中，count2 审核通过，count3 审核未通过
     */
    public static class ListBean {
        /**
         * Counts come as strings. Showing a total means parsing each one first: "2", "5" and "1"
         * give 8.
         */
        private String count1;
        private String count2;
        private String count3;

        public String getCount1() {
            return count1;
        }

        public String getCount2() {
            return count2;
        }

        public String getCount3() {
            return count3;
        }
    }

    /**
     * isChose 为选择职位时是否选中
     */
    public static class DataBean {
        /**
         * Public and without a getter so a picker can flip it per item; it starts false.
         */
        public boolean isChose;
        private String id;
        private String position_title;
        private String compensation_min;
        private String compensation_max;
        private String city;
        private String area;
        private String experience;
        private String education;
        private String welfare;
        private String price;
        private String unit;
        private String day;
        private String people_number;
        private String start_time;
        /**
         * is_grab_check, credit and status are strings whose values are not interpreted here;
         * compare them as text.
         */
        private String is_grab_check;
        private String credit;
        /**
         * total_earnest, price and people_number hold numbers as strings, as in ComTopListBean,
         * and need parsing before use.
         */
        private String total_earnest;
        private String status;

        public String getId() {
            return id;
        }

        public String getPosition_title() {
            return position_title;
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

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getDay() {
            return day;
        }

        public String getPeople_number() {
            return people_number;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getIs_grab_check() {
            return is_grab_check;
        }

        public String getCredit() {
            return credit;
        }

        public String getTotal_earnest() {
            return total_earnest;
        }

        public String getStatus() {
            return status;
        }
    }
}
