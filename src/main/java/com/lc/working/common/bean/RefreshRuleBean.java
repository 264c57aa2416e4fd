/*
 * Reply for the refresh packages. Every package value is a string, so times and cost must be
 * parsed before any count or price math.
 */
package com.lc.working.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 刷新规则（set_meal/refresh_rule）：刷新套餐的 id、次数 times、有效期 expiry_date 和价格 cost（海贝）
 */
public class RefreshRuleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a single chosen package can be handed on as one value.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String times;
        private String expiry_date;
        private String cost;

        public String getId() {
            return id;
        }

        public String getTimes() {
            return times;
        }

        public String getExpiry_date() {
            return expiry_date;
        }

        public String getCost() {
            return cost;
        }
    }
}
