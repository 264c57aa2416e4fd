/*
 * Models one page of recommended or searched resumes, nested two levels deep: the root data object
 * holds a list that is also named data. Reading entries therefore takes getData().getData(), and
 * either level stays null unless the response sets it.
 */
package com.lc.working.company.bean;

import java.util.List;

/**
 * 推荐/搜索简历（Company/recommend_list）：data 为一页，id 为简历 id
 */
public class RecommendListBean {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * This is an inner wrapper for the page; unlike the other list beans, the list does not sit
     * directly under the root.
     */
    public static class Data {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }

    /**
     * DataBean is declared at the top level of this class, not inside Data, so it is referenced as
     * RecommendListBean.DataBean.
     */
    public static class DataBean {
        private String id;
        private String member_id;
        private String avatar;
        private String name;
        private String sex;
        private String path;
        /**
         * sort_money is a value separate from money_min and money_max; all three are strings, so
         * they must be parsed before comparing.
         */
        private String sort_money;
        private String period;
        private String money_min;
        private String money_max;
        private String position;
        private String address;
        private String work_time;
        private String education;

        public String getId() {
            return id;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getPath() {
            return path;
        }

        public String getSort_money() {
            return sort_money;
        }

        public String getPeriod() {
            return period;
        }

        public String getMoney_min() {
            return money_min;
        }

        public String getMoney_max() {
            return money_max;
        }

        public String getPosition() {
            return position;
        }

        public String getAddress() {
            return address;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getEducation() {
            return education;
        }
    }
}
