/*
 * Lists the job-posting packages. Items are Serializable so one can be passed in an Intent extra.
 * numbers and price are strings and need parsing for totals.
 */
package com.lc.working.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发布职位套餐（set_meal/release_position）：每项套餐的 id、职位条数 numbers 和价格 price（海贝）
 */
public class CreateJobBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String numbers;
        private String price;

        public String getId() {
            return id;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getPrice() {
            return price;
        }
    }
}
