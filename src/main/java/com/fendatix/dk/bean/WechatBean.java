/*
 * Wraps the WeChat prepay answer; callers reach the payment fields through getData().getMap(), and
 * either step may return null.
 */
package com.fendatix.dk.bean;

/**
 * Answer of the WeChat prepay request; the pay request fields are in "data.map".
 */
public class WechatBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private WechatPayResult map;

        public WechatPayResult getMap() {
            return map;
        }
    }
}
