/*
 * Stores an address with its latitude and longitude as strings. It is Serializable, so it can
 * travel in intent extras and inside other Serializable beans.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;

/**
 * 位置：经纬度和地址
 */
public class AddressBean implements Serializable {
    private String address;
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
