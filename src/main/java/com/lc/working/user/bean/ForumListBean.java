/*
 * Models one page of forum questions: DataBeanX carries current_page, last_page and the page's
 * question list, and each DataBean holds a question's id, title, content, anonymity flag, author,
 * praise count and answer count. praise is the only field with a setter, so callers can update it
 * in place after fetching.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 社区问题列表（分页）：data 为分页信息，data.data 为本页的问题
 */
public class ForumListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Both are int and default to 0 when absent, so an unfilled bean reads as page 0 of 0.
         */
        private int current_page;
        private int last_page;
        /**
         * Null rather than empty when the page carries no list.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String content;
            /**
             * "1" 匿名
             */
            private String anonymous;
            private String name;
            private String avatar;
            private String praise;
            private String answer_num;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAnonymous() {
                return anonymous;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                // Stores the string as given, with no check that it is numeric.
                this.praise = praise;
            }

            public String getAnswer_num() {
                return answer_num;
            }
        }
    }
}
