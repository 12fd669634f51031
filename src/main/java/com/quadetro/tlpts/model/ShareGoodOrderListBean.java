/*
 * Orders from promoted-goods videos, with a totalCount string. Each ListBean has id, order_id,
 * order number, time, status text, price and product details. Its ProductDetail is a separate
 * class from the one in SaleOrderListBean, though both hold a name and a single imgs string. The
 * items and their details are Serializable; the wrapper is not.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * 带货订单 order/myVideoOrderList
 */
public class ShareGoodOrderListBean {
    private List<ListBean> list;
    private String totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String order_id;
        private String order_no;
        private String create_time;
        private String statusTitle;
        /**
         * Price kept as a string.
         */
        private String sales_price;
        private ProductDetail product_details;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public String getSales_price() {
            return sales_price;
        }

        public ProductDetail getProduct_details() {
            return product_details;
        }
    }

    public static class ProductDetail implements Serializable {
        private String name;
        private String imgs;

        public String getName() {
            return name;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
