/*
 * One district where service is open, as an id and a district name. It is Serializable, so it can
 * sit inside WorkerInfo and VideoInfo.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;

/**
 * 开通服务的城市（区） index/openServiceCity
 */
public class ServiceCity implements Serializable {
    private String id;
    private String district;

    public String getId() {
        return id;
    }

    public String getDistrict() {
        return district;
    }
}
