package com.fenvonor.bolezhicai.http;

/**
 * The common reply of the app's API: code 200 means success, msg is the message shown to the user
 * and data the payload, kept as JSON text (an object or array arrives as its JSON string).
 */
public class BaseHttpEntity {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
