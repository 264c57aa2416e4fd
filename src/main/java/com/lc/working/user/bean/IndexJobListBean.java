/*
 * Models one page of job listings: DataBeanX holds current_page, last_page and the jobs on that
 * page, and each DataBean describes one job. Every job field is a string, including coordinates,
 * counts and pay figures, so callers must parse them before doing arithmetic. The only mutable
 * member is isChose, a public flag that callers set while picking several jobs; it starts false on
 * every new entry.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 职位列表（首页推荐、搜索、全职/兼职专区）：data 为分页信息，data.data 为职位；
 * path 1 兼职（price/unit、信用金、招工人数、上岗时间），2 全职（薪资范围、福利、公司）
 */
public class IndexJobListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int current_page;
        private int last_page;
        /**
         * Null, not empty, when the page carries no list.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * 批量投递时是否选中（本地）
             */
            public boolean isChose;
            private String id;
            /**
             * Compared as text; the class does not enforce which other fields are filled for a
             * given path value.
             */
            private String path;
            private String label;
            private String position_title;
            /**
             * price with unit and the compensation_min/compensation_max range are kept side by
             * side, and neither is derived from the other.
             */
            private String price;
            private String unit;
            private String compensation_min;
            private String compensation_max;
            /**
             * Address parts are stored separately; joining them into one line is left to callers.
             */
            private String province;
            private String city;
            private String area;
            private String street;
            private String details;
            /**
             * Latitude and longitude are strings here, unlike PositionDetailBean where they are
             * doubles, so parse them before any numeric use.
             */
            private String latitude;
            private String longitude;
            private String experience;
            private String education;
            private String welfare;
            /**
             * is_grab_check, credit, people_number and start_time are stored as text with no
             * validation.
             */
            private String is_grab_check;
            private String credit;
            private String people_number;
            private String start_time;
            private String avatar;
            private String name;

            public String getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public String getLabel() {
                return label;
            }

            public String getPosition_title() {
                return position_title;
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

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getStreet() {
                return street;
            }

            public String getDetails() {
                return details;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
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

            public String getAvatar() {
                return avatar;
            }

            public String getName() {
                return name;
            }
        }
    }
}
