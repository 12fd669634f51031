/*
 * Holds one page of order records as plain mutable state: the outer bean carries paging counters
 * plus a list of ListBean rows, and each row nests a Product_details (which itself nests an
 * Address), a Receiver and a From_address. No method does more than store or return a field, so no
 * call order matters, and nothing is validated, converted or defaulted beyond Java's own null and
 * zero values. The five nested types are non-static inner classes, so each instance is tied to an
 * enclosing LifeOrderBean and can only be created through one, for example outer.new ListBean().
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping any field here or in the nested classes changes that
 * value, and instances serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class LifeOrderBean implements Serializable{

    /**
     * Paging values are kept as text, except totalPage. A caller doing arithmetic must parse page,
     * pageLimit and totalCount itself, and Integer.parseInt throws NumberFormatException on null
     * or non-numeric input.
     */
    private String page;
    private String pageLimit;
    /**
     * As a primitive int, totalPage reads as 0 until set, so an unset value cannot be told apart
     * from a real zero, unlike the String fields beside it, which stay null.
     */
    private int totalPage;
    private String totalCount;
    /**
     * The row list is held by reference: setList stores the caller's list and getList returns that
     * same object, so adding or removing rows through either side changes what this bean holds. It
     * is null until setList is called, so iterating it on a fresh bean throws
     * NullPointerException.
     */
    private List<ListBean> list;

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public void setPageLimit(String pageLimit) {
        this.pageLimit = pageLimit;
    }

    public String getPageLimit() {
        return pageLimit;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row. Because it is an inner (non-static) class, serializing a ListBean also writes
     * its hidden reference to the enclosing LifeOrderBean, so the whole outer bean, including its
     * full list, is written along with it.
     */
    public class ListBean implements Serializable{

        private String id;
        private String order_id;
        private String order_no;
        private String user_id;
        private String product_icon;
        private String coupon_id;
        /**
         * Several values appear both here and inside product_details (sales_price, c_model,
         * c_pass, c_address, c_longtime, content, imgs, service_city_id). The two copies are
         * separate fields and nothing here keeps them in step, so setting one leaves the other
         * unchanged.
         */
        private Product_details product_details;
        /**
         * Amounts are plain strings with no parsing or rounding. Any arithmetic on them needs
         * explicit conversion; new BigDecimal(value) keeps exact decimals, but it throws
         * NumberFormatException on non-numeric text and NullPointerException on an unset field.
         */
        private String sales_price;
        private String pay_price;
        private String coupon_price;
        /**
         * Timestamps are stored as raw strings in whatever format was set. Nothing here parses
         * them, so ordering them with String.compareTo only gives a time order if every value
         * shares the same fixed-width layout.
         */
        private String create_time;
        private String pay_time;
        private String status;
        /**
         * Flag-like fields such as is_delete, is_share and is_complain are strings, so a check
         * must compare text. Putting the literal first, as in literal.equals(getIs_share()),
         * returns false on an unset field, where getIs_share().equals(literal) would throw
         * NullPointerException.
         */
        private String is_delete;
        private String delete_time;
        private String belongmode;
        private String c_model;
        private String c_pass;
        private String is_share;
        private String share_time;
        /**
         * Receiver and From_address are separate nested types. From_address has the same three
         * fields as Address but is a different class, so neither can be assigned where the other
         * is expected.
         */
        private Receiver receiver;
        private From_address from_address;
        private String take_price;
        private String coupon_code;
        private String complete_time;
        private String finish_time;
        private String take_time;
        private String take_user_id;
        private String is_complain;
        private String solve;
        private String complain;
        private String solve_time;
        private String complain_time;
        private String statusTitle;
        private String service_city_id;
        private String c_address;
        private String c_longtime;
        /**
         * Here imgs is a List of strings, whereas Product_details.imgs is a single String, so code
         * copying between the two must convert rather than assign.
         */
        private List<String> imgs;
        private String content;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getTake_price() {
            return take_price;
        }

        public void setTake_price(String take_price) {
            this.take_price = take_price;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }


        public void setProduct_details(Product_details product_details) {
            this.product_details = product_details;
        }

        /**
         * Returns the nested object itself, so setters called on the result change this row
         * directly. It is null until set, so a chained call such as getProduct_details().getName()
         * throws NullPointerException on an unset row.
         */
        public Product_details getProduct_details() {
            return product_details;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getDelete_time() {
            return delete_time;
        }


        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setReceiver(Receiver receiver) {
            this.receiver = receiver;
        }

        public Receiver getReceiver() {
            return receiver;
        }

        public void setBelongmode(String belongmode) {
            this.belongmode = belongmode;
        }

        public String getBelongmode() {
            return belongmode;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setC_model(String c_model) {
            this.c_model = c_model;
        }

        public String getC_model() {
            return c_model;
        }

        public void setC_pass(String c_pass) {
            this.c_pass = c_pass;
        }

        public String getC_pass() {
            return c_pass;
        }

        public void setC_address(String c_address) {
            this.c_address = c_address;
        }

        public String getC_address() {
            return c_address;
        }

        public void setC_longtime(String c_longtime) {
            this.c_longtime = c_longtime;
        }

        public String getC_longtime() {
            return c_longtime;
        }


        public void setIs_share(String is_share) {
            this.is_share = is_share;
        }

        public String getIs_share() {
            return is_share;
        }

        public void setShare_time(String share_time) {
            this.share_time = share_time;
        }

        public String getShare_time() {
            return share_time;
        }

        /**
         * Returns the stored list object, so a caller that modifies it alters this row. It is null
         * until setImgs is called.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setFrom_address(From_address from_address) {
            this.from_address = from_address;
        }

        public From_address getFrom_address() {
            return from_address;
        }

        public void setService_city_id(String service_city_id) {
            this.service_city_id = service_city_id;
        }

        public String getService_city_id() {
            return service_city_id;
        }


        public void setTake_user_id(String take_user_id) {
            this.take_user_id = take_user_id;
        }

        public String getTake_user_id() {
            return take_user_id;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setIs_complain(String is_complain) {
            this.is_complain = is_complain;
        }

        public String getIs_complain() {
            return is_complain;
        }

        public void setComplain(String complain) {
            this.complain = complain;
        }

        public String getComplain() {
            return complain;
        }

        public void setSolve_time(String solve_time) {
            this.solve_time = solve_time;
        }

        public String getSolve_time() {
            return solve_time;
        }

        public void setComplain_time(String complain_time) {
            this.complain_time = complain_time;
        }

        public String getComplain_time() {
            return complain_time;
        }

        public void setStatusTitle(String statusTitle) {
            this.statusTitle = statusTitle;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public void setSolve(String solve) {
            this.solve = solve;
        }

        public String getSolve() {
            return solve;
        }
    }

    /**
     * Product data inside a row. Like the other nested types, it needs an enclosing LifeOrderBean
     * to be created and pulls that outer bean into serialization. It holds its own Address object
     * by reference.
     */
    public class Product_details implements Serializable{

        private String cate_id;
        private String name;
        private String sales_price;
        /**
         * Unlike the String fields around it, number is a primitive int, so an unset value reads
         * as 0 rather than null.
         */
        private int number;
        private String belongMode;
        private String c_model;
        private String c_pass;
        private String c_address;
        private String c_longtime;
        private String content;
        private String imgs;
        private Address address;
        private String service_city_id;

        public String getService_city_id() {
            return service_city_id;
        }

        public void setService_city_id(String service_city_id) {
            this.service_city_id = service_city_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        /**
         * The property here is belongMode with a capital M, while ListBean has belongmode. Code
         * that works by property name sees getBelongMode and getBelongmode as two different
         * properties, so renaming either one changes which name it answers to.
         */
        public void setBelongMode(String belongMode) {
            this.belongMode = belongMode;
        }

        public String getBelongMode() {
            return belongMode;
        }

        public void setC_model(String c_model) {
            this.c_model = c_model;
        }

        public String getC_model() {
            return c_model;
        }

        public void setC_pass(String c_pass) {
            this.c_pass = c_pass;
        }

        public String getC_pass() {
            return c_pass;
        }

        public void setC_address(String c_address) {
            this.c_address = c_address;
        }

        public String getC_address() {
            return c_address;
        }

        public void setC_longtime(String c_longtime) {
            this.c_longtime = c_longtime;
        }

        public String getC_longtime() {
            return c_longtime;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getImgs() {
            return imgs;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public Address getAddress() {
            return address;
        }
    }

    /**
     * A location held as latitude, longitude and text, all strings. Turning lat or lng into
     * numbers needs Double.parseDouble, which throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    public class Address implements Serializable{

        private String lat;
        private String lng;
        private String address;

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLat() {
            return lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLng() {
            return lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Recipient details. It has no coordinate fields, only province, city, region and an address
     * string. Its own id, user_id, is_delete and create_time are separate from the row's fields of
     * the same names, so setting one leaves the other unchanged.
     */
    public class Receiver implements Serializable{

        private String id;
        private String user_id;
        private String username;
        private String userphone;
        private String address;
        private String is_delete;
        private String create_time;
        private String province;
        private String city;
        private String region;
        private String is_default;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getIs_default() {
            return is_default;
        }
    }

    /**
     * Same three fields as Address, declared in a different order. Field order does not affect the
     * getters or setters, but the two classes remain distinct types, so converting between them
     * means copying lat, lng and address one by one.
     */
    public class From_address implements Serializable{

        private String address;
        private String lng;
        private String lat;


        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLat() {
            return lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLng() {
            return lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }
}
