/*
 * Favorite service providers. Each entry pairs the provider's TakeUserInfo with their taken-order
 * count, held as a string.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 收藏的服务者 center/collectTakeUserList
 */
public class ShouCangUserBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private TakeUserInfo takeUserInfo;
        private String takeOrderNum;

        public TakeUserInfo getTakeUserInfo() {
            return takeUserInfo;
        }

        public String getTakeOrderNum() {
            return takeOrderNum;
        }
    }
}
