/*
 * Holds brand_* values for one record and a list of VideoChild entries, which carry only brand_*
 * fields. This VideoChild is a different type from ServiceBean.VideoChild, which carries item
 * fields instead. Accessors store and return references without copying or checking, and unset
 * properties read as null. VideoChild is a non-static inner class, so each entry must be made
 * through a ServiceVideoBean, and serializing an entry also writes its enclosing bean.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

public class ServiceVideoBean implements Serializable{
    private String brand_id;
    private String brand_pid;
    private String brand_name;
    private String brand_picpath;
    /**
     * null until setChild runs. For the bean to serialize, the concrete list must itself be
     * Serializable.
     */
    private List<VideoChild> child;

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

    /**
     * Returns the stored list, not a copy, so changes made through it alter this bean.
     */
    public List<VideoChild> getChild() {
        return child;
    }

    /**
     * Keeps the caller's list by reference. Passing null removes the list rather than emptying it.
     */
    public void setChild(List<VideoChild> child) {
        this.child = child;
    }

    /**
     * Unlike ServiceBean.VideoChild, this class has only brand_rc_district and nine other brand_*
     * fields, with no id, name or price. It cannot stand in for the other VideoChild.
     */
    public class VideoChild implements Serializable{

        private String brand_id;
        private String brand_rc_district;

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

        /**
         * The fields here are spread among the accessors, with brand_pid declared early and the
         * rest further down. Declaration order has no effect on behaviour.
         */
        private String brand_pid;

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

        private String brand_name;

        private String brand_picpath;

        private String brand_num;

        private String brand_status;
        private String brand_time;
        private String brand_m_id;
        private String brand_updatetime;

    }
}
