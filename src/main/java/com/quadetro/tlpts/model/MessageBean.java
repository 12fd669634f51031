/*
 * Notice messages. The same Message shape serves both the list and a single message. Each message
 * carries id, title, time, content and a read flag.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 消息 center/noticeMsg、center/noticeMsgInfo
 */
public class MessageBean {
    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    public static class Message {
        private String id;
        private String n_title;
        private String n_time;
        private String n_content;
        /**
         * Read state is a string, not a boolean, so checks compare its text.
         */
        private String is_read;

        public String getId() {
            return id;
        }

        public String getN_title() {
            return n_title;
        }

        public String getN_time() {
            return n_time;
        }

        public String getN_content() {
            return n_content;
        }

        public String getIs_read() {
            return is_read;
        }
    }
}
