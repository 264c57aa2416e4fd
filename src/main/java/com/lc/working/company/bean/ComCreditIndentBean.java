/*
 * Holds just the order number string at the top level, with no data wrapper.
 */
package com.lc.working.company.bean;

/**
 * 创建信用订单（Company_credit/credit_indent）：信用金订单号
 */
public class ComCreditIndentBean {

    private String order_number;

    public String getOrder_number() {
        return order_number;
    }
}
