package com.fendatix.dk.bean;

/**
 * Answer of PaymentApi.getTokenInfo; no field of it is read.
 */
public class TokenBean {
}
