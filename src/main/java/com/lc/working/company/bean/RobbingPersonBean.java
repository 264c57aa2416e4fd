/*
 * Holds a flat list of entries, each with two ids, profile fields, and city and area.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 抢单的人才（Robbing/personnel）：某兼职职位的接单人，id 为简历 id；isChose 为点名时是否选中
 */
public class RobbingPersonBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isChose is public and has no getter. It starts false on each new entry and is read and
         * written directly, so a reloaded list comes back with nothing selected.
         */
        public boolean isChose;
        private String id;
        private String member_id;
        private String avatar;
        private String sex;
        private String name;
        private String position;
        private String city;
        private String area;
        private String work_time;
        private String education;

        public String getId() {
            return id;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getEducation() {
            return education;
        }
    }
}
