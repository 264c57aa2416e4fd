/*
 * Holds privacy settings: list carries one state string and data lists blocked companies; getID
 * flattens those companies into one comma-separated id string.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 隐私设置（User/privacyShow）：list.state 1 简历对所有招聘方可见、2 仅我投递的招聘方，data 为屏蔽的公司
 */
public class PrivacyShowBean {

    private ListBean list;
    private List<DataBean> data;

    public ListBean getList() {
        return list;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 屏蔽的公司 id，逗号分隔（如 "4,9"），没有时为 ""
     */
    public String getID() {
        String ids = "";
        for (DataBean company : data) {
            // The first id is taken bare and each later one is appended after a comma, so ids "3",
            // "7", "12" build "3", then "3,7", then "3,7,12"; an empty list leaves "", and data
            // must be non-null because the loop dereferences it.
            ids = ids.equals("") ? company.getId() : ids + "," + company.getId();
        }
        return ids;
    }

    public static class ListBean {
        private String state;

        public String getState() {
            return state;
        }
    }

    public static class DataBean {
        private String id;
        private String company_name;

        public String getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }
    }
}
