/*
 * Holds a list of companies, each with an id, a name and a mutable selection flag; getData is null
 * until the list is filled.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 按名称搜索的企业（User/company_list）；isChose 为屏蔽时的勾选
 */
public class CompanyListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Public so list views can flip it directly; it starts false on every new DataBean.
         */
        public boolean isChose;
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
