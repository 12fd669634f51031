/*
 * Lists followers. Each entry pairs the follower's TakeUserInfo with a creation time string.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 粉丝列表 center/myFansLIst
 */
public class FenSiBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private TakeUserInfo fansInfo;
        private String create_time;

        public TakeUserInfo getFansInfo() {
            return fansInfo;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
