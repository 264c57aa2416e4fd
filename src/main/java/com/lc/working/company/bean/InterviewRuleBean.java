/*
 * Lists the interview invitation packages. Items are Serializable so one can travel in an Intent
 * extra.
 */
package com.lc.working.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 面试邀请套餐（Set_meal/invitation_rule）：numbers 次数，price 价格，vip_price 会员价
 */
public class InterviewRuleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String numbers;
        private String price;
        /**
         * vip_price is a separate string from price. Choosing between them is left to the caller,
         * and both need parsing.
         */
        private String vip_price;

        public String getId() {
            return id;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getPrice() {
            return price;
        }

        public String getVip_price() {
            return vip_price;
        }
    }
}
