/*
 * Lists project-experience summaries with id, name and dates only; the description appears only in
 * ProjectExpInfoBean.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 简历的项目经验列表（resume/project_list）
 */
public class ProjectExpListBean {

    /**
     * Null rather than empty when nothing was filled, so guard getData before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String project_name;
        private String start_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
