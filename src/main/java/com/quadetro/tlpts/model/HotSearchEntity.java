/*
 * Search suggestions: a list of hot keywords, each with name, id and parent id, plus one
 * recommended keyword.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 热门搜索 index/hotRecKeyword
 */
public class HotSearchEntity {
    private List<HotKeyWord> hotKeyword;
    /**
     * A single string, not a list like hotKeyword.
     */
    private String recKeyword;

    public List<HotKeyWord> getHotKeyword() {
        return hotKeyword;
    }

    public String getRecKeyword() {
        return recKeyword;
    }

    public static class HotKeyWord {
        private String name;
        private String pid;
        private String id;

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public String getId() {
            return id;
        }
    }
}
