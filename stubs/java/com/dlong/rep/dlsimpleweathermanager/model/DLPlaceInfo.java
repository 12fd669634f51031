package com.dlong.rep.dlsimpleweathermanager.model;

/**
 * Stand-in for DLSimpleWeatherManager's DLPlaceInfo: the place a weather check was made for.
 */
public class DLPlaceInfo {
    private final String province;
    private final String city;
    private final String district;

    public DLPlaceInfo(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** The whole place in one line, e.g. "浙江省杭州市西湖区". */
    public String getInfo() {
        return province + city + district;
    }
}
