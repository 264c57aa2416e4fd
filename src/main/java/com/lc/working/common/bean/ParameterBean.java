/*
 * Reply for one parameter list. getData gives the options in server order, each with a string id
 * to send back and a title to display.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 参数值列表（Resume/parameter）：path 选择列表（2 学历，3 工作经验，5 福利标签……），每项 id 和 title
 */
public class ParameterBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
