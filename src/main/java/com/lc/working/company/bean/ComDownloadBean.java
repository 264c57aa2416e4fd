/*
 * Lists the résumé download packages. Items are Serializable so a chosen one can go into an Intent
 * extra. The outer class is not Serializable, so pass single items.
 */
package com.lc.working.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 下载简历套餐（set_meal/download_rule）：numbers 次数，price 海贝
 */
public class ComDownloadBean {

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
