/*
 * Holds one page of a coupon listing: paging values plus a list of ListBean entries. Each entry is
 * a flat set of coupon and coupon-type properties with a selection flag and three title strings.
 * No accessor runs any logic; each getter returns what its setter last stored, and the list is
 * shared by reference rather than copied. ListBean is a static nested class, so entries can be
 * created and serialized independently of any CouponListBean.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * As in the other model classes, no serialVersionUID is declared. Changing the field set changes
 * the runtime-computed value and prevents older serialized copies from being read back.
 */
public class CouponListBean implements Serializable {


    /**
     * page, limit and totalPage are Strings while total is an int. Arithmetic such as deciding
     * whether another page exists must parse page and totalPage first, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String page;
    private String limit;
    /**
     * total is a primitive int, so it reads 0 when never set. A listing with no matches and a bean
     * that was never filled look the same here.
     */
    private int total;
    private String totalPage;
    /**
     * list is null until setList is called, so code iterating getList() must check for null as
     * well as for an empty list.
     */
    private List<ListBean> list;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the live list, so changes to it, including toggling the selection flag on its
     * entries, are visible to every holder of this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Because ListBean is static nested, entries can be created as new CouponListBean.ListBean()
     * and are serialized without any enclosing object.
     */
    public static class ListBean implements Serializable {

        private String coupon_id;
        private String unique;
        private String user_id;
        private String status;
        private String type;
        private String validate_time;
        private String is_use;
        private String is_outdate;
        private String coupon_type_id;
        private String add_time;
        private String use_time;
        /**
         * type_id is the only int among the coupon fields. It defaults to 0 when unset, so 0
         * cannot be told apart from a missing value.
         */
        private int type_id;
        private String ctype_rc_district;
        private String ctype_index;
        private String title;
        private String desc_content;
        private String use_range;
        private String min_price;
        private String price;
        private String validate_type;
        private String validate;
        private String receive_count;
        private String all_count;
        private String link_ids;
        private String start_date;
        private String end_date;
        private String ctype_status;
        private String ctype_time;
        private String ctype_m_id;
        private String ctype_updatetime;

        /**
         * isSelect defaults to false for a new entry.
         */
        private boolean isSelect;
        /**
         * use_range_title, validate_title and price_title sit beside use_range, validate and
         * price, but nothing in this class derives one from the other; each must be set on its
         * own.
         */
        private String use_range_title;
        private String validate_title;
        private String price_title;

        /**
         * Under JavaBeans naming, isSelect() paired with setSelect(boolean) forms a boolean
         * property called select, not isSelect. Tools that map properties by accessor names see it
         * under that name.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Changes only this entry. Nothing here clears the flag on other entries, so any
         * one-at-a-time selection rule must be enforced by the code that holds the list.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getUnique() {
            return unique;
        }

        public void setUnique(String unique) {
            this.unique = unique;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValidate_time() {
            return validate_time;
        }

        public void setValidate_time(String validate_time) {
            this.validate_time = validate_time;
        }

        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getIs_outdate() {
            return is_outdate;
        }

        public void setIs_outdate(String is_outdate) {
            this.is_outdate = is_outdate;
        }

        public String getCoupon_type_id() {
            return coupon_type_id;
        }

        public void setCoupon_type_id(String coupon_type_id) {
            this.coupon_type_id = coupon_type_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getCtype_rc_district() {
            return ctype_rc_district;
        }

        public void setCtype_rc_district(String ctype_rc_district) {
            this.ctype_rc_district = ctype_rc_district;
        }

        public String getCtype_index() {
            return ctype_index;
        }

        public void setCtype_index(String ctype_index) {
            this.ctype_index = ctype_index;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc_content() {
            return desc_content;
        }

        public void setDesc_content(String desc_content) {
            this.desc_content = desc_content;
        }

        public String getUse_range() {
            return use_range;
        }

        public void setUse_range(String use_range) {
            this.use_range = use_range;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getValidate_type() {
            return validate_type;
        }

        public void setValidate_type(String validate_type) {
            this.validate_type = validate_type;
        }

        public String getValidate() {
            return validate;
        }

        public void setValidate(String validate) {
            this.validate = validate;
        }

        public String getReceive_count() {
            return receive_count;
        }

        public void setReceive_count(String receive_count) {
            this.receive_count = receive_count;
        }

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public String getLink_ids() {
            return link_ids;
        }

        public void setLink_ids(String link_ids) {
            this.link_ids = link_ids;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getCtype_status() {
            return ctype_status;
        }

        public void setCtype_status(String ctype_status) {
            this.ctype_status = ctype_status;
        }

        public String getCtype_time() {
            return ctype_time;
        }

        public void setCtype_time(String ctype_time) {
            this.ctype_time = ctype_time;
        }

        public String getCtype_m_id() {
            return ctype_m_id;
        }

        public void setCtype_m_id(String ctype_m_id) {
            this.ctype_m_id = ctype_m_id;
        }

        public String getCtype_updatetime() {
            return ctype_updatetime;
        }

        public void setCtype_updatetime(String ctype_updatetime) {
            this.ctype_updatetime = ctype_updatetime;
        }

        public String getUse_range_title() {
            return use_range_title;
        }

        public void setUse_range_title(String use_range_title) {
            this.use_range_title = use_range_title;
        }

        public String getValidate_title() {
            return validate_title;
        }

        public void setValidate_title(String validate_title) {
            this.validate_title = validate_title;
        }

        public String getPrice_title() {
            return price_title;
        }

        public void setPrice_title(String price_title) {
            this.price_title = price_title;
        }
    }
}
