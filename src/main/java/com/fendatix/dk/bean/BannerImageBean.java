/*
 * Holds the image address and link of one home banner; it has only getters, so its values are
 * fixed once built.
 */
package com.fendatix.dk.bean;

/**
 * Banner of the home page ("data.banners" of getAppConfig.ashx?type=1).
 * linkUrl is a URL or JSON with an "android" key.
 */
public class BannerImageBean {
    private String picUrl;//图片地址
    private String linkUrl;//链接

    public String getPicUrl() {
        return picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
