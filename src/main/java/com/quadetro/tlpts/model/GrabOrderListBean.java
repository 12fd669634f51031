/*
 * Shared shape for several order lists: taken orders, orders open to grab and shared orders.
 * Search results reuse it too. Each ListBean is one order with price, status text, images, product
 * details and a TakeUserInfo. Only ListBean and ProductDetail are Serializable, so single orders
 * can be passed between screens but the wrapper cannot.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * 接单/抢单列表 order/takeOrderList、order/grabOrderList、index/shareOrders
 */
public class GrabOrderListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String order_no;
        private String content;
        private String create_time;
        private String sales_price;
        /**
         * The only status field is this display title; no separate status code is held.
         */
        private String statusTitle;
        /**
         * Complaint flag held as a string, not a boolean.
         */
        private String is_complain;
        private String c_model;
        private String product_icon;
        /**
         * A list of image strings here, while SaleOrderListBean.ProductDetail keeps imgs as a
         * single string.
         */
        private List<String> imgs;
        private ProductDetail product_details;
        /**
         * The same TakeUserInfo type that the follower and favorite-provider lists use.
         */
        private TakeUserInfo userInfo;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSales_price() {
            return sales_price;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public String getIs_complain() {
            return is_complain;
        }

        public String getC_model() {
            return c_model;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public ProductDetail getProduct_details() {
            return product_details;
        }

        public TakeUserInfo getUserInfo() {
            return userInfo;
        }
    }

    public static class ProductDetail implements Serializable {
        private String name;
        private String content;
        /**
         * A price string of its own, separate from the order's sales_price.
         */
        private String c_studyprice;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getC_studyprice() {
            return c_studyprice;
        }
    }
}
