/*
 * Holds one part-time order's detail under data. Every value, including the status and part_state
 * codes, arrives as a string, so callers compare against "1", "2" and so on rather than integers.
 */
package com.lc.working.common.bean;

/**
 * 兼职接单详情（Robbing/indent_details）：status 订单状态（1 待上岗 2 上班中 3 已返还 4 违约单 5 撤销订单），
 * part_state 为职位的进行状态（2 已开工，可点名）
 */
public class PartIndentDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String status;
        private String part_state;
        private String order_number;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getPart_state() {
            return part_state;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
