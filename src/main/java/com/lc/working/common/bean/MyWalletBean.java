/*
 * Holds the wallet reply. Only data can be read, and balance, seashell and integral arrive as
 * strings, so callers parse them before doing any arithmetic.
 */
package com.lc.working.common.bean;

/**
 * 钱包：余额、海贝、积分
 */
public class MyWalletBean {

    /**
     * code and message are stored but have no getter.
     */
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balance;
        private String seashell;
        private String integral;

        public String getBalance() {
            return balance;
        }

        public String getSeashell() {
            return seashell;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
