/*
 * Holds one order's details as private fields behind public get/set pairs, with product, receiver,
 * origin-address and shipment records nested as member classes. No method validates, converts or
 * derives anything: each setter stores its argument as given and each getter returns the stored
 * value, so null, empty or repeated values pass through unchanged. Most values, including prices,
 * times and flags, are Strings; the only exceptions are the product's int count and the two
 * boolean shipment flags. Lists and nested objects are stored by reference, so changing a list
 * after setting it also changes the list this bean holds.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding, removing or retyping a member changes that id, and copies serialized before the change
 * then fail to read back.
 */
public class OrderDetailsBean implements Serializable {

    private String id;
    /**
     * Kept apart from id and order_no; no accessor copies one into another, so each must be set on
     * its own.
     */
    private String order_id;
    private String order_no;
    private String create_time;
    private String user_id;
    /**
     * Typed by a non-static inner class, so a value can only be created against an existing bean,
     * as in bean.new Product_details().
     */
    private Product_details product_details;
    /**
     * Prices are plain text and no arithmetic happens here; a caller comparing sales_price "20.00"
     * with pay_price "18.50" must parse both first.
     */
    private String sales_price;
    private String pay_price;
    private String pay_type;
    private String coupon_price;
    private String status;
    /**
     * A String rather than a boolean, so whatever text was set is returned as is; the class sets
     * no default, so it reads null until set.
     */
    private String is_delete;
    private String delete_time;
    private String pay_time;
    private Receiver receiver;
    private String belongmode;
    private String coupon_id;
    private String c_model;
    private String c_pass;
    private String c_address;
    private String c_longtime;
    /**
     * Sharing, complaint and resolution data each come as a flag plus a time, and no setter keeps
     * a flag and its time consistent.
     */
    private String is_share;
    private String share_time;
    private String content;
    private From_address from_address;
    private String service_city_id;
    private String take_user_id;
    private String take_time;
    private String finish_time;
    private String complete_time;
    private String is_complain;
    private String complain;
    private String complain_time;
    private String solve;
    private String solve_time;
    /**
     * Shares its type with userInfo, yet the two are separate fields with separate accessors;
     * setting one leaves the other untouched.
     */
    private TakeUserInfo takeUserInfo;
    /**
     * Stores the caller's list itself. It is null until setImgs is called, and the bean keeps no
     * empty-list default.
     */
    private List<String> imgs;
    private List<String> answer;
    /**
     * coupon_id, coupon_code and the coupons list are independent fields, so updating one never
     * updates the others.
     */
    private String coupon_code;//优惠码
    private List<String> coupons;
    /**
     * Not derived from status here. A caller that changes status must also set this field if both
     * are shown together.
     */
    private String statusTitle;
    private String remark;
    /**
     * A list of a type not defined in this class; it is held by reference like the other lists.
     */
    private List<FilterTakeUserInfo> filterTakeUsers;
    private String answer_desc;
    private String product_icon;
    private TakeUserInfo userInfo;
    private String take_price;
    private String order_type;
    /**
     * Two independent flags, isExpressed and is_expressed, each with its own accessors. Setting
     * one does not change the other, and both start false in a new bean.
     */
    private boolean isExpressed;
    /**
     * Uses the static nested type below, so it can be built without an enclosing bean, unlike the
     * other nested records.
     */
    private ExpressInfo expressInfo;
    private boolean is_expressed;


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * Reads only the isExpressed field, never is_expressed. A bean whose setIs_expressed(true) was
     * called still answers false here.
     */
    public boolean isExpressed() {
        return isExpressed;
    }

    /**
     * The parameter is named expressed, so the assignment needs no this. qualifier to reach the
     * field.
     */
    public void setExpressed(boolean expressed) {
        isExpressed = expressed;
    }

    public ExpressInfo getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfo expressInfo) {
        this.expressInfo = expressInfo;
    }

    /**
     * The accessor pair for the underscore field; it is unrelated to isExpressed() and
     * setExpressed().
     */
    public boolean isIs_expressed() {
        return is_expressed;
    }

    public void setIs_expressed(boolean is_expressed) {
        this.is_expressed = is_expressed;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean's
     * contents.
     */
    public List<FilterTakeUserInfo> getFilterTakeUsers() {
        return filterTakeUsers;
    }

    public void setFilterTakeUsers(List<FilterTakeUserInfo> filterTakeUsers) {
        this.filterTakeUsers = filterTakeUsers;
    }

    public String getAnswer_desc() {
        return answer_desc;
    }

    public void setAnswer_desc(String answer_desc) {
        this.answer_desc = answer_desc;
    }

    public String getProduct_icon() {
        return product_icon;
    }

    public void setProduct_icon(String product_icon) {
        this.product_icon = product_icon;
    }

    /**
     * Returns userInfo, not takeUserInfo; getTakeUserInfo is the accessor for that other field.
     */
    public TakeUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(TakeUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public TakeUserInfo getTakeUserInfo() {
        return takeUserInfo;
    }

    public void setTakeUserInfo(TakeUserInfo takeUserInfo) {
        this.takeUserInfo = takeUserInfo;
    }

    public String getTake_price() {
        return take_price;
    }

    public void setTake_price(String take_price) {
        this.take_price = take_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    /**
     * Accepts null, which clears the product record. Callers reading
     * getProduct_details().getName() must then guard against null.
     */
    public void setProduct_details(Product_details product_details) {
        this.product_details = product_details;
    }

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

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_price() {
        return coupon_price;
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

    /**
     * The Receiver must come from some bean's new Receiver(); it does not have to be this same
     * bean.
     */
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

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Keeps the given reference, so a caller that later clears its own list also empties this
     * bean's images.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Replaces the whole origin record; single coordinates are changed through the From_address
     * setters.
     */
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

    /**
     * The answer list is stored by reference; answer_desc is a separate String and is not built
     * from this list.
     */
    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public List<String> getAnswer() {
        return answer;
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

    public void setComplain_time(String complain_time) {
        this.complain_time = complain_time;
    }

    public String getComplain_time() {
        return complain_time;
    }

    public void setSolve(String solve) {
        this.solve = solve;
    }

    public String getSolve() {
        return solve;
    }

    public void setSolve_time(String solve_time) {
        this.solve_time = solve_time;
    }

    public String getSolve_time() {
        return solve_time;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    /**
     * Stores the list reference as given, so null, empty and duplicate entries are all kept.
     */
    public void setCoupons(List<String> coupons) {
        this.coupons = coupons;
    }

    public List<String> getCoupons() {
        return coupons;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to an enclosing
     * OrderDetailsBean. Serializing a Product_details on its own therefore also serializes that
     * enclosing bean and everything it holds.
     */
    public class Product_details implements Serializable {

        private String name;
        /**
         * Separate from the order-level sales_price; neither value is copied into or checked
         * against the other.
         */
        private String sales_price;
        /**
         * The only int in the order record; it is 0 until setNumber is called, so an unset count
         * cannot be told apart from zero.
         */
        private int number;
        /**
         * Named belongMode with a capital M, unlike the outer belongmode field, so it has its own
         * getBelongMode/setBelongMode pair.
         */
        private String belongMode;
        private String c_model;
        private String c_pass;
        private String c_address;
        private String c_longtime;
        private String c_studyprice;
        /**
         * A single String here, while the outer imgs is a List<String>. Code moving images between
         * the two must convert explicitly.
         */
        private String imgs;
        private String content;
        private String cate_id;
        private String service_city_id;
        private String rebate;
        /**
         * Uses a type not defined in this class and is held by reference like the outer nested
         * records.
         */
        private AddressBean address;

        public String getC_studyprice() {
            return c_studyprice;
        }

        public void setC_studyprice(String c_studyprice) {
            this.c_studyprice = c_studyprice;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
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

        /**
         * Takes any int, including zero or negative values, with no range check.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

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

        public void setService_city_id(String service_city_id) {
            this.service_city_id = service_city_id;
        }

        public String getService_city_id() {
            return service_city_id;
        }
    }

    /**
     * Another non-static inner class; like Product_details, it carries a reference to its
     * enclosing bean, which is serialized along with it.
     */
    public class Receiver implements Serializable {

        private String id;
        private String user_id;
        private String username;
        private String userphone;
        private String address;
        private String is_delete;
        private String create_time;
        /**
         * Province, city, region and address are stored separately, and no method joins them into
         * one address line.
         */
        private String province;
        private String city;
        private String region;
        /**
         * Kept as text, not a boolean, so any value set here is returned unchanged by
         * getIs_default.
         */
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
     * Coordinates are Strings, so a caller must parse lat and lng before any distance or map
     * calculation; a value such as "31.2" needs Double.parseDouble.
     */
    public class From_address implements Serializable {

        private String address;
        private String lat;
        private String lng;

        /**
         * Sets lat only; lng and address keep their previous values.
         */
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
     * Static, unlike the other nested records, so it holds no reference to an enclosing bean and
     * can be built with new OrderDetailsBean.ExpressInfo().
     */
    public static class ExpressInfo implements Serializable {
        private String id;
        /**
         * Refers to a sub-order id, not the outer order_id or id, and nothing here links the two.
         */
        private String sub_order_id;
        private String user_id;
        private String express_name;
        /**
         * Name, code and number are three independent Strings, and none is derived from another.
         */
        private String express_code;
        private String express_no;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSub_order_id() {
            return sub_order_id;
        }

        public void setSub_order_id(String sub_order_id) {
            this.sub_order_id = sub_order_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getExpress_code() {
            return express_code;
        }

        public void setExpress_code(String express_code) {
            this.express_code = express_code;
        }

        public String getExpress_no() {
            return express_no;
        }

        /**
         * Stores the number as given, with no trimming or format check.
         */
        public void setExpress_no(String express_no) {
            this.express_no = express_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }


}
