/*
 * Sign-in history. data.today flags today's state as an int, and data.data lists past sign-ins
 * with their time and points as strings. A missing today reads as 0, which is not 1.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 签到记录：今天是否已签到（today 为 1）和每次签到得到的积分
 */
public class SignLogBean {

    private String code;
    private String message;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int today;
        private List<DataBean> data;

        public int getToday() {
            return today;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String create_time;
            private String integral;

            public String getCreate_time() {
                return create_time;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
