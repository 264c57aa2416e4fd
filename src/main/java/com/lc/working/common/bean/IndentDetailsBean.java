/*
 * Order detail response read by IndentDetailsActivity. DataBean holds the order fields as strings,
 * and gather lists the usage records.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 订单详情：gather 为已使用的记录（下载、面试邀请）
 */
public class IndentDetailsBean {

    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String order_number;
        /**
         * state and status are numeric codes kept as strings and turned into labels by an index
         * lookup.
         */
        private String state;
        private String status;
        private String money;
        /**
         * Shown followed directly by unit, and left blank when null or empty.
         */
        private String validity;
        private String unit;
        private String create_time;
        private List<GatherBean> gather;

        public String getId() {
            return id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }

        public String getValidity() {
            return validity;
        }

        public String getUnit() {
            return unit;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<GatherBean> getGather() {
            return gather;
        }

        /**
         * Public fields with no getters, so readers access them directly.
         */
        public static class GatherBean {
            public String name;
            public String position;
            public String operation_time;
        }
    }
}
