/*
 * Read-only member profile except for the avatar address. The flags are ints or strings whose
 * meaning lies with the server.
 */
package com.fendatix.dk.bean;

/**
 * Member information ("data.map" of getMemberInfo.ashx). GlobalContext keeps it as Gson JSON in
 * the cache. coupon and money are boxed because the server may leave them out.
 */
public class MemberInfoBean {
    private int checkflag;//审核标志
    private int csupflag;//标志
    /**
     * Boxed and possibly null, so unboxing to double without a null check throws
     * NullPointerException.
     */
    private Double coupon;//赠送金额
    private Double money;//账户余额
    private String name;//姓名
    private String unitName;//单位名称
    private String headerImg;//头像地址
    private String mobile;//手机号
    private String sexText;//性别
    /**
     * A string, so check it by content rather than by parsing it as a number.
     */
    private String rentflag;//租车权限，含"2"可租车

    public int getCheckflag() {
        return checkflag;
    }

    public int getCsupflag() {
        return csupflag;
    }

    public Double getCoupon() {
        return coupon;
    }

    public Double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    /**
     * The only setter; it replaces the avatar address on the cached object, and every other field
     * stays as built.
     */
    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSexText() {
        return sexText;
    }

    public String getRentflag() {
        return rentflag;
    }
}
