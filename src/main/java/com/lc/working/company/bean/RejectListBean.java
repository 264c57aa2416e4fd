/*
 * Holds a flat list of entries read through getData(), each with a name, an avatar and a penalty,
 * all as strings.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 兼职职位已拒绝的用户（Company_credit/reject_list）：penalty 为扣除的信用金
 */
public class RejectListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String avatar;
        /**
         * penalty is a string amount, so it must be parsed before summing or comparing.
         */
        private String penalty;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPenalty() {
            return penalty;
        }
    }
}
