/*
 * Holds one response of a company's saved addresses as a flat list under data. Each entry has its
 * region parts, a free-text details line, coordinates and a status flag. The class has only
 * getters, so every value is set from outside it.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 企业地址列表（Company_address/address_list）：status 1 为默认地址
 */
public class MapListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String province;
        private String city;
        private String area;
        private String street;
        private String details;
        /**
         * Coordinates are kept as strings, so callers must parse them before any map or distance
         * use.
         */
        private String longitude;
        private String latitude;
        private String status;

        public String getId() {
            return id;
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

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getStatus() {
            return status;
        }
    }
}
