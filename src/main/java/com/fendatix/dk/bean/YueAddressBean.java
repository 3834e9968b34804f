/*
 * Holds one picker address: an int id and its display name, both read-only.
 */
package com.fendatix.dk.bean;

/**
 * Address entry of the address picker.
 */
public class YueAddressBean {
    private int id;//地址id
    private String name;//地址名称

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
