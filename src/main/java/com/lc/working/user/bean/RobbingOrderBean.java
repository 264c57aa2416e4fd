/*
 * Holds one order result: data as a status string plus indent_id and order_number for the order,
 * all read-only strings.
 */
package com.lc.working.user.bean;

/**
 * 抢单结果：data 为 "1" 时需先支付信用金（indent_id、order_number 为生成的订单）
 */
public class RobbingOrderBean {

    private String data;
    private String indent_id;
    private String order_number;

    public String getData() {
        return data;
    }

    public String getIndent_id() {
        return indent_id;
    }

    public String getOrder_number() {
        return order_number;
    }
}
