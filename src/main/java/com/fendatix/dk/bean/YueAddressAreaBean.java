package com.fendatix.dk.bean;

/**
 * Entry of OrderApi.getRentGoalAddress; no field of it is read.
 */
public class YueAddressAreaBean {
}
