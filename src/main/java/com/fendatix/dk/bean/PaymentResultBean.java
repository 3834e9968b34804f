package com.fendatix.dk.bean;

/**
 * Answer of PaymentApi.getPaymentResult; no field of it is read.
 */
public class PaymentResultBean {
}
