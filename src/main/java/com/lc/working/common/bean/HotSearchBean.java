/*
 * Hot search terms, as a plain list of strings from getData.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 热门搜索词
 */
public class HotSearchBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
