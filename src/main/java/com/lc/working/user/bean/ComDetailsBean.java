/*
 * Holds one company's detail response: company fields under data and, inside it, a list of that
 * company's positions. The positions are a ListBean nested within DataBean, so they are reached
 * through getData().getList(), which is null if the response leaves list out. All values,
 * including counts and the credit field, are strings.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 公司详情：公司信息和它在招的职位 list
 */
public class ComDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String company_name;
        private String legal_person;
        /**
         * jobs is a string that sits beside the list; nothing ties its value to list.size().
         */
        private String jobs;
        private String industry;
        private String stage;
        /**
         * company_identity is a raw string code, and no values for it are defined here.
         */
        private String company_identity;
        private String logo;
        private String phone;
        private List<ListBean> list;

        public String getCompany_name() {
            return company_name;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public String getJobs() {
            return jobs;
        }

        public String getIndustry() {
            return industry;
        }

        public String getStage() {
            return stage;
        }

        public String getCompany_identity() {
            return company_identity;
        }

        public String getLogo() {
            return logo;
        }

        public String getPhone() {
            return phone;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The entry shape is close to the collection list entries, but it is its own class, so the
         * two are not interchangeable.
         */
        public static class ListBean {
            private String id;
            private String path;
            private String position_title;
            private String price;
            private String unit;
            private String compensation_min;
            private String compensation_max;
            private String city;
            private String area;
            private String experience;
            private String education;
            /**
             * credit has no matching field in the other position entries, such as those in the
             * collection list.
             */
            private String credit;
            /**
             * people_number is a string count, so it must be parsed before any numeric use.
             */
            private String people_number;

            public String getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public String getPosition_title() {
                return position_title;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }

            public String getCompensation_min() {
                return compensation_min;
            }

            public String getCompensation_max() {
                return compensation_max;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getExperience() {
                return experience;
            }

            public String getEducation() {
                return education;
            }

            public String getCredit() {
                return credit;
            }

            public String getPeople_number() {
                return people_number;
            }
        }
    }
}
