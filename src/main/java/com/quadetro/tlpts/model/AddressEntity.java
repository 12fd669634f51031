/*
 * Wraps a list of delivery addresses. The wrapper is not Serializable, but each ListBean is, so a
 * single address can be passed between screens on its own.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表 center/getUserAddressList
 */
public class AddressEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String username;
        private String userphone;
        /**
         * Province, city, region and address are kept as separate strings; nothing here joins
         * them.
         */
        private String province;
        private String city;
        private String region;
        private String address;
        /**
         * Held as a string, so a default check compares text rather than testing a boolean.
         */
        private String is_default;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getUserphone() {
            return userphone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }

        //手机号，同 userphone
        public String getPhone() {
            return userphone;
        }
    }
}
