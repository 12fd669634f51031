/*
 * Holds a list of bill entries. Each entry carries a title, a display amount and a creation time,
 * all as read-only strings.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 账单 center/accountLog
 */
public class AccountLog {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        /**
         * A string, so any sign or formatting arrives from the response unchanged.
         */
        private String show_number;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getShow_number() {
            return show_number;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
