/*
 * Holds the user's resumes two levels deep under data.data, each with id, title, path and a local
 * isChose flag set by callers while choosing one.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 我的简历列表（User/resume_index）：data.data 为简历，path 1 兼职，2 全职
 */
public class ResumeIndexBean {

    /**
     * Reaching the list needs getData().getData(), and either level may be null.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String path;
            /**
             * 选择简历时是否选中（本地状态）
             */
            public boolean isChose;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
