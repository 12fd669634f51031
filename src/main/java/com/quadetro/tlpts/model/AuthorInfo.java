/*
 * Serializable data holder for a user profile. At the top level it keeps account, nike, WeChat
 * avatar and name, user id, signature and show_video_id as strings, plus one RoleInfos. RoleInfos
 * groups id, name, phone, id card, an AddressBean, image and id lists, and a list of ServicesInfo.
 * Each ServicesInfo entry has its own list of BrandInfos. All values are plain fields reached
 * through getters and setters, with no checks or conversions.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts as null until a setter or deserialization fills it; no getter supplies a
 * default.
 */
public class AuthorInfo implements Serializable {
    private String us_account;
    private String nike;
    private String wechat_headimgurl;
    private String user_id;
    private String signature;
    private String wechat_name;
    private String show_video_id;
    /**
     * Only field that nests further; the role data sits under it instead of on this object
     * directly.
     */
    private RoleInfos roleInfo;

    /**
     * Returns the held RoleInfos itself, so changes made through it change this AuthorInfo.
     */
    public RoleInfos getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfos roleInfo) {
        this.roleInfo = roleInfo;
    }

    public String getUs_account() {
        return us_account;
    }

    public void setUs_account(String us_account) {
        this.us_account = us_account;
    }

    public String getNike() {
        return nike;
    }

    public void setNike(String nike) {
        this.nike = nike;
    }

    public String getWechat_headimgurl() {
        return wechat_headimgurl;
    }

    public void setWechat_headimgurl(String wechat_headimgurl) {
        this.wechat_headimgurl = wechat_headimgurl;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getShow_video_id() {
        return show_video_id;
    }

    public void setShow_video_id(String show_video_id) {
        this.show_video_id = show_video_id;
    }

    /**
     * RoleInfos is a non-static inner class, so each instance keeps a reference to an enclosing
     * AuthorInfo, and Java serialization writes that enclosing object along with it.
     */
    public class RoleInfos implements Serializable {
        private String id;
        private String username;
        private String userphone;
        private String id_card;
        /**
         * AddressBean is declared elsewhere; because it sits inside a Serializable object, it must
         * also be serializable for Java serialization of this object to succeed.
         */
        private AddressBean address;
        /**
         * List getters in this class return the stored list, not a copy, so callers that add to or
         * remove from it change this object.
         */
        private List<String> images;
        /**
         * City and service ids are kept as strings, not numbers.
         */
        private List<String> service_city_ids;
        private List<String> service_ids;
        /**
         * Full service entries; they sit alongside the plain id list in service_ids, and nothing
         * here keeps the two in step.
         */
        private List<ServicesInfo> services;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<String> getService_ids() {
            return service_ids;
        }

        public void setService_ids(List<String> service_ids) {
            this.service_ids = service_ids;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getService_city_ids() {
            return service_city_ids;
        }

        public void setService_city_ids(List<String> service_city_ids) {
            this.service_city_ids = service_city_ids;
        }

        public List<ServicesInfo> getServices() {
            return services;
        }

        public void setServices(List<ServicesInfo> services) {
            this.services = services;
        }
    }

    /**
     * Also a non-static inner class, so each instance is tied to an enclosing AuthorInfo in the
     * same way as RoleInfos.
     */
    public class ServicesInfo implements Serializable {
        private String brand_id;
        private String brand_pid;
        private String brand_name;
        private String brand_picpath;
        /**
         * Second level of nesting: each service entry holds its own BrandInfos list, which is null
         * until it is set.
         */
        private List<BrandInfos> child;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_pid() {
            return brand_pid;
        }

        public void setBrand_pid(String brand_pid) {
            this.brand_pid = brand_pid;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_picpath() {
            return brand_picpath;
        }

        public void setBrand_picpath(String brand_picpath) {
            this.brand_picpath = brand_picpath;
        }

        public List<BrandInfos> getChild() {
            return child;
        }

        public void setChild(List<BrandInfos> child) {
            this.child = child;
        }
    }

    /**
     * Holds the fields of ServicesInfo plus district, count, status, time, m_id and update time,
     * with every value stored as a String.
     */
    public class BrandInfos implements Serializable {
        private String brand_name;
        private String brand_picpath;
        private String brand_id;
        private String brand_rc_district;
        /**
         * brand_num is a String, so callers must parse it before doing arithmetic with it.
         */
        private String brand_num;
        private String brand_pid;
        private String brand_status;
        /**
         * Time values are stored as raw strings and are not parsed here.
         */
        private String brand_time;
        private String brand_m_id;
        private String brand_updatetime;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_rc_district() {
            return brand_rc_district;
        }

        public void setBrand_rc_district(String brand_rc_district) {
            this.brand_rc_district = brand_rc_district;
        }

        public String getBrand_pid() {
            return brand_pid;
        }

        public void setBrand_pid(String brand_pid) {
            this.brand_pid = brand_pid;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_picpath() {
            return brand_picpath;
        }

        public void setBrand_picpath(String brand_picpath) {
            this.brand_picpath = brand_picpath;
        }

        public String getBrand_num() {
            return brand_num;
        }

        public void setBrand_num(String brand_num) {
            this.brand_num = brand_num;
        }

        public String getBrand_status() {
            return brand_status;
        }

        public void setBrand_status(String brand_status) {
            this.brand_status = brand_status;
        }

        public String getBrand_time() {
            return brand_time;
        }

        public void setBrand_time(String brand_time) {
            this.brand_time = brand_time;
        }

        public String getBrand_m_id() {
            return brand_m_id;
        }

        public void setBrand_m_id(String brand_m_id) {
            this.brand_m_id = brand_m_id;
        }

        public String getBrand_updatetime() {
            return brand_updatetime;
        }

        public void setBrand_updatetime(String brand_updatetime) {
            this.brand_updatetime = brand_updatetime;
        }
    }

}
