/*
 * Holds one user's account fields together with a nested UserInfo of application and identity
 * details. The accessors only store and return values, and unset fields stay null. The account
 * fields match CatesDetails.TakeUserInfo except that there is no address String and the nested
 * UserInfo is a different type. Because this is a separate top-level class, a value of one cannot
 * be used as the other. UserInfo here is an inner class, bound to the FilterTakeUserInfo instance
 * that created it.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

public class  FilterTakeUserInfo implements Serializable {

    private String user_id;
    private String email;
    private String us_account;
    private String nike;
    private String wechat_headimgurl;
    private String show_id;
    /**
     * userInfo is typed as this file's own inner UserInfo, not CatesDetails.UserInfo. Building one
     * needs an existing instance, as in filter.new UserInfo(), and serializing that UserInfo also
     * writes the enclosing FilterTakeUserInfo.
     */
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public class UserInfo implements Serializable {

        private String id;
        private String user_id;
        private String apply_role;
        private String apply_time;
        private String check_status;
        private String check_time;
        private String username;
        private String id_card;
        private String userphone;
        /**
         * Serializing this UserInfo succeeds only if the AddressBean it holds is serializable at
         * runtime; null is written without error.
         */
        private AddressBean address;
        /**
         * service_ids and service_city_ids exist only in this UserInfo, not in
         * CatesDetails.UserInfo. Both are plain Strings, stored and returned unchanged.
         */
        private String service_ids;
        private String service_city_ids;
        /**
         * images is a List reference shared with whoever called setImages, and the getter returns
         * that same list. Serialization needs the concrete list type to be serializable.
         */
        private List<String> images;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getApply_role() {
            return apply_role;
        }

        public void setApply_role(String apply_role) {
            this.apply_role = apply_role;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getImages() {
            return images;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getService_ids() {
            return service_ids;
        }

        public void setService_ids(String service_ids) {
            this.service_ids = service_ids;
        }

        public String getService_city_ids() {
            return service_city_ids;
        }

        public void setService_city_ids(String service_city_ids) {
            this.service_city_ids = service_city_ids;
        }
    }
}
