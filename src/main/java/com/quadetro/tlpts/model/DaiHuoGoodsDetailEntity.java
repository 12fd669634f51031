/*
 * Detail of one promoted product: title, banner image, stock and sale price, all read-only
 * strings.
 */
package com.quadetro.tlpts.model;

/**
 * 带货商品详情 center/myGoodsInfo
 */
public class DaiHuoGoodsDetailEntity {
    private String title;
    private String banner;
    /**
     * Stock and price are strings, so any arithmetic needs parsing first.
     */
    private String stock;
    private String sales_price;

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public String getStock() {
        return stock;
    }

    public String getSales_price() {
        return sales_price;
    }
}
