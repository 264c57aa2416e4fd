/*
 * My-orders response. getList gives per-status counts as ints, and getData gives the page object
 * with current_page, last_page and the order rows. Each row keeps every value as a string,
 * including money and the usage counters, so callers parse them as needed.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 我的订单：list 为各状态的订单数（1 待付款，2 进行中，3 已过期），data 为分页，data.data 为订单行
 */
public class MyOrderListBean {

    private String code;
    private String message;
    private ListBean list;
    private DataBeanX data;

    public ListBean getList() {
        return list;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class ListBean {
        /**
         * count1 to count3 match statuses 1 to 3, e.g. count2 is the 进行中 total.
         */
        private int count1;
        private int count2;
        private int count3;

        public int getCount1() {
            return count1;
        }

        public int getCount2() {
            return count2;
        }

        public int getCount3() {
            return count3;
        }
    }

    public static class DataBeanX {
        /**
         * Paging reads current_page and last_page; total is held without a getter.
         */
        private int total;
        private int current_page;
        private int last_page;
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

        /**
         * 订单行：status 支付状态（1 待付款），state 订单种类
         */
        public static class DataBean {
            private String id;
            private String order_number;
            /**
             * Both codes are strings, e.g. status "1" for 待付款, so compare them with string
             * literals.
             */
            private String status;
            private String state;
            private String money;
            private String is_activity;
            private String refresh_times;
            private String surplus;
            private String release_times;
            private String interview_times;
            private String download_times;
            private String top_type;
            private String tag_type;
            private String bid_price;
            /**
             * There is no unit field beside validity here, unlike in IndentDetailsBean.
             */
            private String validity;

            public String getId() {
                return id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getStatus() {
                return status;
            }

            public String getState() {
                return state;
            }

            public String getMoney() {
                return money;
            }

            public String getIs_activity() {
                return is_activity;
            }

            public String getRefresh_times() {
                return refresh_times;
            }

            public String getSurplus() {
                return surplus;
            }

            public String getRelease_times() {
                return release_times;
            }

            public String getInterview_times() {
                return interview_times;
            }

            public String getDownload_times() {
                return download_times;
            }

            public String getTop_type() {
                return top_type;
            }

            public String getTag_type() {
                return tag_type;
            }

            public String getBid_price() {
                return bid_price;
            }

            public String getValidity() {
                return validity;
            }
        }
    }
}
