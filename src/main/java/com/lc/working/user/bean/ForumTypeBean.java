/*
 * Holds the list of forum question types, each an id and a type name.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 社区问题类型
 */
public class ForumTypeBean {

    /**
     * Null until filled, so guard before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * 选择器显示的文字
         */
        @Override
        public String toString() {
            // Returns type unchanged, so it is null when type was never set.
            return type;
        }
    }
}
