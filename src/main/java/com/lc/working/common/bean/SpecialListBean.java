/*
 * Reply wrapping a list of SpecialDataBean offers; only the list has a getter.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 优惠活动列表
 */
public class SpecialListBean {

    private String code;
    private String message;
    private List<SpecialDataBean> data;

    public List<SpecialDataBean> getData() {
        return data;
    }
}
