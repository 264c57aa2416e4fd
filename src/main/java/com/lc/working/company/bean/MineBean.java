/*
 * Carries a company's "mine" page response: a nested profile block under data, plus seven
 * counters. The counters sit beside data rather than inside it, so they are read from this object
 * directly, while avatar, name and vip come through getData().
 */
package com.lc.working.company.bean;

/**
 * 企业“我的”（Company/mine）：头像、名称、会员，和各栏目的数量 count1~count7
 * （发布职位、下载简历、面试邀请、置顶、竞价、标签、刷新）
 */
public class MineBean {

    private DataBean data;
    /**
     * Each count is a string, so a screen that needs arithmetic or a zero check has to parse it
     * first.
     */
    private String count1;
    private String count2;
    private String count3;
    private String count4;
    private String count5;
    private String count6;
    private String count7;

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

    public String getCount7() {
        return count7;
    }

    public static class DataBean {
        private String avatar;
        private String name;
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

        public String getVip() {
            return vip;
        }
    }
}
