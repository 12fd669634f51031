/*
 * Orders the user has published, with a totalCount string. Each ListBean holds id and order_id,
 * order type, status text, price, coupon amount, complaint and delete flags, product details and a
 * user summary. ListBean, ProductDetail and UserInfo are all Serializable, so one order with its
 * nested parts fits in an intent extra; the wrapper does not.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的发布单 order/subOrderList
 */
public class SaleOrderListBean {
    private List<ListBean> list;
    /**
     * A string, separate from the list's size.
     */
    private String totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public static class ListBean implements Serializable {
        /**
         * id and order_id are separate fields; neither is derived from the other here.
         */
        private String id;
        private String order_id;
        private String order_no;
        private String order_type;
        private String content;
        private String create_time;
        private String sales_price;
        /**
         * Coupon amount is its own string; nothing here subtracts it from sales_price.
         */
        private String coupon_price;
        private String statusTitle;
        /**
         * A flag string, kept apart from the complain field below.
         */
        private String is_complain;
        private String complain;
        /**
         * Delete flag held as a string, not a boolean.
         */
        private String is_delete;
        private String c_model;
        private String product_icon;
        private ProductDetail product_details;
        private UserInfo userInfo;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_type() {
            return order_type;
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

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public String getIs_complain() {
            return is_complain;
        }

        public String getComplain() {
            return complain;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public String getC_model() {
            return c_model;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public ProductDetail getProduct_details() {
            return product_details;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }

    public static class ProductDetail implements Serializable {
        private String name;
        /**
         * A single string, unlike the list of image strings in GrabOrderListBean.ProductDetail.
         */
        private String imgs;

        public String getName() {
            return name;
        }

        public String getImgs() {
            return imgs;
        }
    }

    /**
     * A local user type limited to wechat_headimgurl, nike and us_account; it does not reuse
     * TakeUserInfo.
     */
    public static class UserInfo implements Serializable {
        private String wechat_headimgurl;
        private String nike;
        private String us_account;

        public String getWechat_headimgurl() {
            return wechat_headimgurl;
        }

        public String getNike() {
            return nike;
        }

        public String getUs_account() {
            return us_account;
        }
    }
}
