/*
 * Carries one chosen address between screens. It is Serializable so it can travel as an Intent
 * extra, and its fields are set only in the constructor.
 */
package com.quadetro.tlpts.ditu;

import java.io.Serializable;

/**
 * 地址搜索结果：地点名、详细地址、城市、区县、经纬度
 */
public class PoiAddressBean implements Serializable {
    private String text;
    private String detailAddress;
    private String city;
    private String district;
    /**
     * Coordinates are kept as strings; PoiKeywordSearchActivity stores empty strings here when the
     * search item has no point.
     */
    private String latitude;
    private String longitude;

    public String getText() {
        return text;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Arguments go in the order place name, detailed address, city, district, latitude, longitude.
     */
    public PoiAddressBean(String text, String detailAddress, String city, String district, String latitude, String longitude) {
        this.text = text;
        this.detailAddress = detailAddress;
        this.city = city;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
