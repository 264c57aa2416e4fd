/*
 * Holds a list of companies, each with company id, name, identity, scale and industry, plus
 * avatar, name, jobs and phone fields and a create_time, all as strings.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 谁看过我（User/mine_list，type 6）：看过简历的公司和联系人
 */
public class SeenMeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Entries have no id of their own; company_id is the only identifier each one carries.
         */
        private String company_id;
        private String company_name;
        private String avatar;
        private String name;
        private String jobs;
        private String phone;
        private String company_identity;
        private String scale;
        private String industry;
        /**
         * create_time is raw text; sort or compare only after parsing.
         */
        private String create_time;

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getJobs() {
            return jobs;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompany_identity() {
            return company_identity;
        }

        public String getScale() {
            return scale;
        }

        public String getIndustry() {
            return industry;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
