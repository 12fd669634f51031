/*
 * Login result: the session token and the mobile number, both read-only strings.
 */
package com.quadetro.tlpts.model;

/**
 * 登录结果
 */
public class UserEntity {
    private String token;
    private String mobile;

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }
}
