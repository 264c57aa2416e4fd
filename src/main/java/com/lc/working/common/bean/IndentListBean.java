/*
 * Part-time order list response. getList gives the count for each status tab as the strings count1
 * to count5, and getData().getData() gives this page's orders. Each order carries its ids, status
 * codes, amount and a nested PositionBean that describes the job.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 兼职接单列表（Robbing/indent_list）：list 为五种状态的单数（1 待上岗 2 上班中 3 已返还 4 违约单 5 撤销订单），
 * data.data 为这一页的接单，position 为所接的兼职职位
 */
public class IndentListBean {

    private ListBean list;
    private DataBeanX data;

    public ListBean getList() {
        return list;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * count1 to count5 match statuses 1 to 5 in order, e.g. count4 is the 违约单 total; they are
     * strings, so parse them before doing arithmetic.
     */
    public static class ListBean {
        private String count1;
        private String count2;
        private String count3;
        private String count4;
        private String count5;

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

        public String getCount5() {
            return count5;
        }
    }

    /**
     * Wraps the page; only the row list is exposed.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One accepted order, with every value held as a string.
         */
        public static class DataBean {
            private String id;
            private String position_id;
            /**
             * Uses the same 1 to 5 codes as the tab counts.
             */
            private String status;
            /**
             * Kept apart from status, so an order has both a status and a withdrawal state.
             */
            private String cancel_status;
            private String money;
            private String restore;
            private PositionBean position;

            public String getId() {
                return id;
            }

            public String getPosition_id() {
                return position_id;
            }

            public String getStatus() {
                return status;
            }

            public String getCancel_status() {
                return cancel_status;
            }

            public String getMoney() {
                return money;
            }

            public String getRestore() {
                return restore;
            }

            public PositionBean getPosition() {
                return position;
            }

            /**
             * The job this order belongs to; price and people_number also arrive as strings.
             */
            public static class PositionBean {
                private String position_title;
                private String city;
                private String area;
                private String day;
                private String unit;
                private String price;
                private String people_number;
                private String start_time;

                public String getPosition_title() {
                    return position_title;
                }

                public String getCity() {
                    return city;
                }

                public String getArea() {
                    return area;
                }

                public String getDay() {
                    return day;
                }

                public String getUnit() {
                    return unit;
                }

                public String getPrice() {
                    return price;
                }

                public String getPeople_number() {
                    return people_number;
                }

                public String getStart_time() {
                    return start_time;
                }
            }
        }
    }
}
