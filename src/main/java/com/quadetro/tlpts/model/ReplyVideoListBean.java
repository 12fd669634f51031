/*
 * Comments on a video. Each reply holds only the commenter's name and the text, with no id or
 * time.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 视频评论 index/replyVideoList
 */
public class ReplyVideoListBean {
    private List<ReplyList> list;

    public List<ReplyList> getList() {
        return list;
    }

    public static class ReplyList {
        private String user_name;
        private String content;

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }
    }
}
