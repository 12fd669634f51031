/*
 * Lists followed authors. Each entry pairs the AuthorInfo with a creation time string.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 我的关注 center/followAuthorList
 */
public class GuanZhuBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private AuthorInfo authorInfo;
        private String create_time;

        public AuthorInfo getAuthorInfo() {
            return authorInfo;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
