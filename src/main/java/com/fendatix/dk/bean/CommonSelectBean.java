/*
 * Read-only holder of a single name.
 */
package com.fendatix.dk.bean;

/**
 * Entry of a selection list.
 */
public class CommonSelectBean {
    private String name;//名称

    public String getName() {
        return name;
    }
}
