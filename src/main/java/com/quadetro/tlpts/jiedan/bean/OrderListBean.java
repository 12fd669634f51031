/*
 * Holds one ordered service as plain fields with accessors. Only the nested ListBean carries data.
 * It is Serializable, so it can be put into an Android Intent extra or Bundle.
 */
package com.quadetro.tlpts.jiedan.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 下单列表中的一项服务（本地）
 */
public class OrderListBean {

    /**
     * Serializing a ListBean works only if the map in address is itself a serializable
     * implementation, because Map is not Serializable. Every other field is a String or an int.
     */
    public static class ListBean implements Serializable {
        private String id;
        /**
         * num is a primitive int, so a new bean reports 0, not null, until setNum is called.
         */
        private int num;
        private String c_remarka;
        private String c_remarkb;
        private String c_remarkc;
        private String content;
        private String imgs;
        private String questionimgs;
        /**
         * The map is loosely typed, so readers must cast each value. Its keys are not fixed by
         * this class.
         */
        private Map<String, Object> address;
        /**
         * Money values such as real_payment and youhuiquanPrice are kept as strings. Any
         * arithmetic on them needs parsing first, and parsing can fail on empty or non-numeric
         * text.
         */
        private String real_payment;
        private String name;
        private String c_model;
        private String danwei;
        private String c_longtime;
        private String coupon_id;
        private String youhuiquanPrice;
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getC_remarka() {
            return c_remarka;
        }

        public void setC_remarka(String c_remarka) {
            this.c_remarka = c_remarka;
        }

        public String getC_remarkb() {
            return c_remarkb;
        }

        public void setC_remarkb(String c_remarkb) {
            this.c_remarkb = c_remarkb;
        }

        public String getC_remarkc() {
            return c_remarkc;
        }

        public void setC_remarkc(String c_remarkc) {
            this.c_remarkc = c_remarkc;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getQuestionimgs() {
            return questionimgs;
        }

        public void setQuestionimgs(String questionimgs) {
            this.questionimgs = questionimgs;
        }

        /**
         * Returns the stored map itself, not a copy, so changes made through it change this bean.
         */
        public Map<String, Object> getAddress() {
            return address;
        }

        public void setAddress(Map<String, Object> address) {
            this.address = address;
        }

        public String getReal_payment() {
            return real_payment;
        }

        public void setReal_payment(String real_payment) {
            this.real_payment = real_payment;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getC_model() {
            return c_model;
        }

        public void setC_model(String c_model) {
            this.c_model = c_model;
        }

        public void setDanwei(String danwei) {
            this.danwei = danwei;
        }

        public String getC_longtime() {
            return c_longtime;
        }

        public void setC_longtime(String c_longtime) {
            this.c_longtime = c_longtime;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getYouhuiquanPrice() {
            return youhuiquanPrice;
        }

        public void setYouhuiquanPrice(String youhuiquanPrice) {
            this.youhuiquanPrice = youhuiquanPrice;
        }

        public String getStatus() {
            return status;
        }
    }
}
