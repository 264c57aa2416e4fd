/*
 * Profile page response: getData gives the avatar, name, sex, birthday, phone, email and VIP flag.
 * sex is an int code while vip is a string, so compare sex with 1 or 2 and vip with "1".
 */
package com.lc.working.common.bean;

/**
 * 个人主页：资料和会员状态
 */
public class MemberInfoBean {

    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String name;
        /**
         * 1 男，2 女
         */
        private int sex;
        /**
         * Birthday, phone and email are plain strings; no format is enforced here.
         */
        private String birthday;
        private String phone;
        private String email;
        /**
         * "1" 为 VIP
         */
        private String vip;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getVip() {
            return vip;
        }
    }
}
