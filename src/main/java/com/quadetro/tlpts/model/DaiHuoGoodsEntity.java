/*
 * A list of promoted products plus a totalCount string. Each ListBean adds goods_id to the same
 * title, banner, stock and price fields that the detail entity holds.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * 带货商品列表 center/myGoodsList
 */
public class DaiHuoGoodsEntity {
    private List<ListBean> list;
    /**
     * A string, kept apart from the list, so comparing it with list.size() needs parsing first.
     */
    private String totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Serializable, so one product can go into an intent extra. The wrapper is not Serializable.
     */
    public static class ListBean implements Serializable {
        private String goods_id;
        private String title;
        private String banner;
        private String stock;
        private String sales_price;

        public String getGoods_id() {
            return goods_id;
        }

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
}
