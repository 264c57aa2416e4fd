/*
 * Serves as a shared model for two position lists, so both responses must keep the same field
 * names. Each entry combines position fields (title, pay, location, requirements) with an avatar
 * and a name.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 收藏的职位（User/collection_data）和浏览的职位（User/browse_data）；browse_id 为浏览记录，isChose 为编辑时的勾选
 */
public class CollectBrowseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isChose is a plain public flag that is false on every freshly parsed entry. Because the
         * selection lives on these objects, replacing the list clears it.
         */
        public boolean isChose;
        private String id;
        private String position_title;
        private String path;
        private String price;
        private String unit;
        private String compensation_min;
        private String compensation_max;
        private String city;
        private String area;
        private String experience;
        private String education;
        private String avatar;
        private String name;
        /**
         * Entries carry both id and browse_id, so a caller must choose which one to send depending
         * on whether it acts on the record or on the position itself. browse_id is null if the
         * response leaves it out.
         */
        private String browse_id;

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

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getBrowse_id() {
            return browse_id;
        }
    }
}
