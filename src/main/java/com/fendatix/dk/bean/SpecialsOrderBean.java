/*
 * Read-only holder for one special-car order: a long start time, departure and destination strings
 * and an int status code, each reachable only through its getter.
 */
package com.fendatix.dk.bean;

/**
 * Special-car order of the list of getSpecials.ashx.
 */
public class SpecialsOrderBean {
    private long startTime;//出发时间
    private String fromAddr;//出发地
    private String toAddr;//目的地
    private int status;//订单状态

    public long getStartTime() {
        return startTime;
    }

    public String getFromAddr() {
        return fromAddr;
    }

    public String getToAddr() {
        return toAddr;
    }

    public int getStatus() {
        return status;
    }
}
