/*
 * Holds the resume-management response in two parts: data, with one entry per position, and list,
 * a block of four tab counts. ListBean is also used by the downloaded-resumes response, so
 * changing its fields changes how both responses are parsed.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 简历管理（Company/resume_manage）：按职位分组的简历数量，list 为四个标签的数量
 */
public class ResumeManageBean {

    private List<DataBean> data;
    /**
     * Despite its name, list is a single object, not an array; it holds the four counters.
     */
    private ListBean list;

    public List<DataBean> getData() {
        return data;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * count1 to count4 map to tabs only by their position, so their order is the contract with the
     * screen.
     */
    public static class ListBean {
        private String count1;
        private String count2;
        private String count3;
        private String count4;

        public String getCount1() {
            return count1;
        }

        public String getCount2() {
            return count2;
        }

        public String getCount3() {
            return count3;
        }

        public String getCount4() {
            return count4;
        }
    }

    public static class DataBean {
        private String id;
        private String position_title;
        private String compensation_min;
        private String compensation_max;
        /**
         * unit and price sit alongside the salary range, and both pairs are plain strings.
         */
        private String unit;
        private String price;
        /**
         * number is this position's resume count, kept as a string.
         */
        private String number;
        private String city;
        private String area;
        private String experience;
        private String education;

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

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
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
    }
}
