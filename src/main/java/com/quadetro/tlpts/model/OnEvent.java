/*
 * Carries a code plus optional text and numeric details in public mutable fields. Each constructor
 * fills a different subset, and any field it skips stays null if a String or 0 if an int.
 */
package com.quadetro.tlpts.model;

public class OnEvent {

    public String code;
    public String msg;
    /**
     * Among the constructors, only the three-string one sets msg1.
     */
    public String msg1;
    public  int chat_id;
    public int type;
    public int msgcode;





    public OnEvent(String code, String msg, int chat_id, int type,int msgcode) {
        this.code = code;
        this.msg = msg;
        this.chat_id = chat_id;
        this.type = type;
        this.msgcode = msgcode;
    }
    public OnEvent(String code, int chat_id,int msgcode) {
        this.code = code;
        this.chat_id = chat_id;
        this.msgcode = msgcode;
    }


    public OnEvent(String code, String msg,String msg1) {
        this.code = code;
        this.msg = msg;
        this.msg1 = msg1;
    }

    public OnEvent(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public OnEvent(String code) {
        this.code = code;
    }

}
