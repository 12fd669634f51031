/*
 * Carries one order review: an overall star score, four aspect scores (process, speed, attitude,
 * efficiency) and the review text.
 */
package com.quadetro.tlpts.model;

/**
 * 订单评价 order/subOrderComment
 */
public class CommentBean {
    /**
     * Star values are strings, so numeric use needs parsing first.
     */
    private String total_star;
    private String process_star;
    private String speed_star;
    private String attitude_star;
    private String efficiency_star;
    private String content;

    public String getTotal_star() {
        return total_star;
    }

    public String getProcess_star() {
        return process_star;
    }

    public String getSpeed_star() {
        return speed_star;
    }

    public String getAttitude_star() {
        return attitude_star;
    }

    public String getEfficiency_star() {
        return efficiency_star;
    }

    public String getContent() {
        return content;
    }
}
