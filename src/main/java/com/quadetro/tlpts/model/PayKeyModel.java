/*
 * Keeps six private String fields and is serializable but has no methods, so outside code can
 * reach the fields only through reflection.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;

public class PayKeyModel implements Serializable {

    private String appid;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;
}
