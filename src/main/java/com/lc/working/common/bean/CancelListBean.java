/*
 * Withdrawal requests for one part-time job. getData gives one DataBean per applicant with profile
 * fields and cancel_status. isChose is the only public, writable field and holds the screen's
 * selection; every other value is read through a getter.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 取消抢单申请（Robbing/cancel_list）：某兼职职位的撤销申请，id 为简历 id；cancel_status 1 待处理 2 已同意 3 已拒绝；
 * isChose 为处理时是否选中
 */
public class CancelListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Public and mutable so list screens can toggle it directly; it starts false.
         */
        public boolean isChose;
        /**
         * The resume id, so a withdrawal is handled per resume and not per order.
         */
        private String id;
        private String avatar;
        private String sex;
        private String name;
        private String position;
        private String city;
        private String area;
        private String work_time;
        private String education;
        /**
         * Kept as a string, so compare it with "1", "2" or "3" rather than with numbers.
         */
        private String cancel_status;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getEducation() {
            return education;
        }

        public String getCancel_status() {
            return cancel_status;
        }
    }
}
