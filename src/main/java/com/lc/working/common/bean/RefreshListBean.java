/*
 * Reply listing past refreshes. Each entry passes on its title and create_time strings as sent;
 * code and message are kept without getters.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 刷新记录
 */
public class RefreshListBean {

    private String code;
    private String message;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
