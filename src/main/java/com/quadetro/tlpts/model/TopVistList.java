/*
 * Holds four brand_* strings and a child value with plain get/set pairs, with no validation or
 * copying. Unset properties read as null.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;

public class TopVistList implements Serializable{
    private String brand_id;
    private String brand_pid;
    private String brand_name;
    private String brand_picpath;
    /**
     * Here child is a single String, whereas ServiceBean and ServiceVideoBean hold child as a
     * List. This class therefore cannot take their lists, and any structure inside the text must
     * be decoded by the caller.
     */
    private String child;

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

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }
}
