/*
 * Two-level tree: getData gives the first-level DataBean entries, and each entry holds its
 * ChildrenBean list. Both levels carry a public isChose flag that screens set for highlighting.
 * ChooseBusiness02Activity sets it on the first group and on every child whose title matches the
 * current industry.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 两级分类（行业 resume/industry，某分类下的职位 resume/position_list）：一级 data，二级 children；
 * isChose 为界面上的选中状态
 */
public class IndustryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Starts false; the industry picker sets it on index 0 after loading.
         */
        public boolean isChose;
        private String id;
        private String title;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            /**
             * Reset for every child on each load of the picker, so it reflects only the current
             * match.
             */
            public boolean isChose;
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
}
