/*
 * Status fields that every response class inherits; without setters, they stay false or null until
 * the response sets them.
 */
package com.fendatix.dk.bean;

/**
 * Envelope of every server response: {"success":bool,"code":"..","text":".."}.
 * code "100" means the token is no longer valid.
 */
public class CommonDataBean {
    boolean success;//是否成功
    String code;//返回码
    String text;//提示信息

    public boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
