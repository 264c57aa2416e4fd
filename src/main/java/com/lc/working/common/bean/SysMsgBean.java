/*
 * System-message reply with two top-level parts: list carries the unread count and data carries
 * the messages. Each message holds int id, type and status, so absent keys read as 0.
 */
package com.lc.working.common.bean;

import java.util.List;

/**
 * 系统消息列表，list.count 为未读条数
 */
public class SysMsgBean {

    private String code;
    private String message;
    /**
     * list is an object holding count, not a collection; the messages themselves are in data.
     */
    private ListBean list;
    private List<DataBean> data;

    public ListBean getList() {
        return list;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class ListBean {
        private int count;

        public int getCount() {
            return count;
        }
    }

    public static class DataBean {
        private int id;
        private int type;
        private String content;
        private String create_time;
        /**
         * 1 未读
         */
        private int status;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
