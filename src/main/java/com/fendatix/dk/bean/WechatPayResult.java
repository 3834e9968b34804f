/*
 * Carries the WeChat payment request fields as plain strings, including the timestamp, and exposes
 * them only through getters.
 */
package com.fendatix.dk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Fields of a WeChat pay request, as the server returns them.
 */
public class WechatPayResult {
    private String partnerid;//商户号
    private String prepayid;//预支付交易会话id
    private String noncestr;//随机串
    private String timestamp;//时间戳
    /**
     * The JSON key is package, which is a Java keyword, so the Gson annotation maps it onto
     * packageX.
     */
    @SerializedName("package")
    private String packageX;//扩展字段
    private String sign;//签名

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
