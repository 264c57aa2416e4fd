/*
 * Order-creation reply read from the top level rather than a data object. code is an int, so 200
 * and 402 are compared numerically; indent_id and order_number identify the order.
 */
package com.lc.working.common.bean;

import java.io.Serializable;

/**
 * 生成订单的返回：code 200 新订单，402 还有未支付的订单
 */
public class SetOrderBean implements Serializable {

    private int code;
    private String message;
    private String indent_id;
    private String order_number;

    public int getCode() {
        return code;
    }

    public String getIndent_id() {
        return indent_id;
    }

    public String getOrder_number() {
        return order_number;
    }
}
