/*
 * Models one forum question with its answers: data holds the question's title, content, anonymity
 * flag, author name and avatar, an answer count and a nested list of AnswerBean entries. Each
 * answer carries its own id, author name and avatar, content, creation time and a list of image
 * paths.
 */
package com.lc.working.user.bean;

import java.util.List;

/**
 * 社区问题详情和它的回答
 */
public class ForumDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * "1" 匿名
         */
        private String anonymous;
        private String name;
        private String avatar;
        /**
         * answer_num is a string kept apart from the answer list; nothing in this class ties it to
         * answer.size(), so the two can differ.
         */
        private String answer_num;
        private List<AnswerBean> answer;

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

        public String getAnswer_num() {
            return answer_num;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public static class AnswerBean {
            private String answer_id;
            private String name;
            private String avatar;
            private String content;
            private String create_time;
            /**
             * 回答的图片路径
             */
            private List<String> cover;

            public String getAnswer_id() {
                return answer_id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getCover() {
                return cover;
            }
        }
    }
}
