/*
 * System message detail: getData gives the type, the content and the creation time; id has no
 * getter.
 */
package com.lc.working.common.bean;

/**
 * 系统消息详情
 */
public class MsgDetailsBean {

    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * 1-14，见 SysMsgListAdapter
         */
        private int type;
        private String content;
        /**
         * Kept as the text received, not parsed into a date.
         */
        private String create_time;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
