/*
 * Holds nine user-related String properties with plain get/set pairs. No value is validated,
 * normalised or derived from another; email is not checked for form and wechat_headimgurl is not
 * checked as a URL. Unset properties read as null, and no call order is required.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;

public class TakeUserInfo implements Serializable {
    private String user_id;
    private String signature;
    private String wechat_name;
    private String email;
    private String us_account;
    /**
     * The property name is "nike" exactly as spelled. Renaming the field or getter changes the
     * introspected property name and the default serialVersionUID.
     */
    private String nike;
    private String wechat_headimgurl;
    private String address;



    /**
     * show_id is stored separately from user_id, and nothing here links the two or checks that
     * either is present.
     */
    private String show_id;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShow_id() {
        return show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }
}
