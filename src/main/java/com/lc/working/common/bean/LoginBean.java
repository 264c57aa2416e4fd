/*
 * Login response read through getData for the member id, role, review state and chat token; it has
 * the same shape as AuthBindBean.
 */
package com.lc.working.common.bean;

/**
 * 登录返回的账号：identity 1 求职者，2 企业；check 企业审核状态（1 未认证，2 审核中，3 已通过，4 未通过）；
 * token 为融云 token
 */
public class LoginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int member_id;
        private int identity;
        /**
         * Defaults to 0 until set, which is none of the documented 1 to 4 values.
         */
        private int check;
        private String token;

        public int getMember_id() {
            return member_id;
        }

        public int getIdentity() {
            return identity;
        }

        public int getCheck() {
            return check;
        }

        public String getToken() {
            return token;
        }
    }
}
