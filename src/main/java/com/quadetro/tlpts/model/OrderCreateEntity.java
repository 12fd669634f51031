/*
 * Holds the one value returned after an order is created, big_order_id.
 */
package com.quadetro.tlpts.model;

/**
 * 下单结果 order/geneOrder 等
 */
public class OrderCreateEntity {
    private String big_order_id;

    public String getBig_order_id() {
        return big_order_id;
    }
}
