/*
 * Wraps one server reply: code, msg and data for application calls, or access_token and openid for
 * the WeChat authorization call. The type of data is the type argument given when parsing.
 */
package com.quadetro.tlpts.net;

/**
 * 接口返回：{"code":"200","msg":"...","data":...}；微信授权接口返回 access_token、openid，没有 code。
 */
public class ResponseEntity<T> {
    /**
     * Stays 0 when the reply has no code key, as with the WeChat authorization reply.
     */
    private int code;
    private String msg;
    private T data;
    private String access_token;
    private String openid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    @Override
    public String toString() {
        return "ResponseEntity{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
