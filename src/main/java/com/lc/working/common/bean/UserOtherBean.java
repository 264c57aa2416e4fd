/*
 * Filter groups for other requirements. Each group's path says which filter it is, and children
 * holds its options.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 其他要求的筛选项（User/other）：每组 path（2 学历，3 工作经验，4 公司阶段……）及其选项 children
 */
public class UserOtherBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String path;
        private List<ChildrenBean> children;

        public String getPath() {
            return path;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            /**
             * isChose is public and mutable, unlike the other fields. It starts false, which lets
             * a screen mark an option as picked without a separate set.
             */
            public boolean isChose;
            private String id;
            private String title;
            /**
             * Each option carries its own path alongside its group's path.
             */
            private String path;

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
