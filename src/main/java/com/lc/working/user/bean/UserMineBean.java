/*
 * Holds the profile block under data and six count strings side by side at the top level rather
 * than inside data.
 */
package com.lc.working.user.bean;

/**
 * 求职者“我的”（User/mines）：头像、姓名、手机、会员，和各栏目的数量 count1~count6
 * （不合适、已约、谁看过我、面试、已投递、刷新）
 */
public class UserMineBean {

    /**
     * Null until filled and independent of the counts, so one can be present without the other.
     */
    private DataBean data;
    /**
     * Counts are strings, so show them as given or parse with a guard for null or non-numeric
     * text; each is null when absent.
     */
    private String count1;
    private String count2;
    private String count3;
    private String count4;
    private String count5;
    private String count6;

    public DataBean getData() {
        return data;
    }

    public String getCount1() {
        return count1;
    }

    public String getCount2() {
        return count2;
    }

    public String getCount3() {
        return count3;
    }

    public String getCount4() {
        return count4;
    }

    public String getCount5() {
        return count5;
    }

    public String getCount6() {
        return count6;
    }

    public static class DataBean {
        private String avatar;
        private String name;
        private String phone;
        /**
         * "1" 为会员
         */
        private String vip;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getVip() {
            return vip;
        }
    }
}
