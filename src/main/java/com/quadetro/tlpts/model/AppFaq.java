/*
 * One FAQ entry: a question title and its answer text, both read-only strings.
 */
package com.quadetro.tlpts.model;

/**
 * 常见问题 index/appFaq
 */
public class AppFaq {
    private String f_title;
    private String f_introduce;

    public String getF_title() {
        return f_title;
    }

    public String getF_introduce() {
        return f_introduce;
    }
}
